package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Load callback of the splash interstitial: shows it when loaded; its dismissal, a show failure or
 * a load failure go on to the next screen.
 */
public class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                SplashActivity.gotoHome(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                SplashActivity.gotoHome(activity);
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        SplashActivity.gotoHome(activity);
    }
}
