package app.updates;

import android.util.Log;

import app.elratec.AdState;
import app.elratec.AdsManager;

/**
 * Show callbacks for an interstitial loaded on demand by InterstitialLoadCallback, whose dialog
 * and position it reuses.
 */
public class InterstitialDismissCallback extends c4.l_2 {
    public final InterstitialLoadCallback loadCallback;

    @Override
    public void a() {

        Log.d("TAG", "The ad was dismissed.");
        ((g.e_2) loadCallback.adapter.activity).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Clears the ready flag and click counter, then preloads a fresh ad before opening
                // the item.
                AdState.isAdShowing = false;
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(loadCallback.adapter.activity);
                loadCallback.adapter.openDetail(loadCallback.position);

            }
        });
    }

    @Override
    public void b(c4.a_2 adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");
        // The loading dialog was already dismissed in the load callback; this dismisses it again.
        loadCallback.dialog.dismiss();
        loadCallback.adapter.openDetail(loadCallback.position);

    }

    @Override
    public void c() {
        AdsManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }
}
