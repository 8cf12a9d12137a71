/*
 * Follows an interstitial that AdLoadCallback has just shown. On dismissal or on failure to show
 * it ends by opening the details screen for the captured package and name. It also keeps the
 * shared AdState flags and the AdsManager ad slot in step: the slot is cleared once the ad shows
 * or fails, and after dismissal the click counter is reset and a new ad is preloaded.
 */
package app.list;

import android.util.Log;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdShowCallback extends FullScreenContentCallback {

    public final AdLoadCallback loadCallback;

    public AdShowCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        loadCallback.adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdState.isAdShowing = false;
                // Setting the counter back to 0 means the next ad comes only after the tap
                // threshold is reached again.
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(loadCallback.adapter.activity);
                loadCallback.adapter.launchDetails(loadCallback.packageName, loadCallback.appName);
            }
        });
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        AdsManager.interstitialAd = null;
        AdState.isAdShowing = false;
        loadCallback.dialog.dismiss();
        loadCallback.adapter.launchDetails(loadCallback.packageName, loadCallback.appName);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
