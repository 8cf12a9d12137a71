package app.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavotix.appupdate.software.updateallapps.Ads.AppopenAds.AppOpenManager;

/**
 * Load callback of the splash app open ad: a loaded ad is shown, and once it is closed, fails to
 * show or fails to load, the listener is told.
 */
public class AppOpenLoadHandler extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenListener listener;

    public AppOpenLoadHandler(AppOpenManager manager, AppOpenListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdFinished(false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onAdFinished(false);
            }
        });
        manager.appOpenAd = ad;
        manager.onStart();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ORANGEE", "onAdFailedToLoad: " + loadAdError.getCode());
        listener.onAdFinished(false);
    }
}
