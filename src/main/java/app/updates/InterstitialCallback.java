/*
 * Full-screen callbacks for an interstitial that was already loaded when a row was tapped.
 * Dismissing the ad, or failing to show it, opens the detail screen for the stored position.
 */
package app.updates;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final int position;
    public final AppListAdapter adapter;

    // called when the ad is dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        adapter.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Resetting clickCount restarts the count that ItemClickListener compares against
                // its threshold, and the preload gets an ad ready for the next time that threshold
                // is reached.
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(adapter.activity);
                adapter.openDetail(position);
            }
        });
    }

    // called when the ad fails to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adapter.openDetail(position);
    }

    // called when the ad is shown
    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the shared ad once it is shown stops a later tap from reusing it.
        AdsManager.interstitialAd = null;
    }

    public InterstitialCallback(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
