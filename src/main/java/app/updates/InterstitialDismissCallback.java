/*
 * Full-screen callbacks for an interstitial that InterstitialLoadCallback loaded on demand. The
 * adapter, position and dialog are reached through that load callback. Dismissal and failure to
 * show both clear AdState.isAdShowing and open the detail screen, while showing the ad clears the
 * shared AdsManager reference.
 */
package app.updates;

import android.util.Log;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("TAG", "The ad was dismissed.");
        // The work is posted to the UI thread because it opens an activity and preloads the next
        // ad; clickCount goes back to 0 so the threshold count starts over.
        loadCallback.adapter.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AdState.isAdShowing = false;
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(loadCallback.adapter.activity);
                loadCallback.adapter.openDetail(loadCallback.position);

            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
        AdsManager.interstitialAd = null;
        AdState.isAdShowing = false;
        loadCallback.dialog.dismiss();
        loadCallback.adapter.openDetail(loadCallback.position);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }
}
