/*
 * Ends the guide screen's interstitial flow: once the ad is dismissed or fails to show, it clears
 * AdState.isAdShowing and opens the main screen through the All_Guides held by the given
 * AdLoadCallback. When the ad appears, it drops the cached AdsManager.interstitialAdSecondary.
 * Later skip or next taps in All_Guides then find null and request a fresh ad instead of reusing
 * this one.
 */
package com.quavotix.appupdate.software.updateallapps.Guide;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.elratec.AdState;
import app.elratec.AdsManager;

public class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;
    public AdDismissCallback(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Update UI after the ad is dismissed
        loadCallback.guidesActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Update UI here
                AdState.isAdShowing = false;
                loadCallback. guidesActivity.openMainActivity();
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        Log.d("TAG", "The ad failed to show.");
        AdState.isAdShowing = false;
        loadCallback.guidesActivity.openMainActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        AdsManager.interstitialAdSecondary = null;
        Log.d("TAG", "The ad was shown.");

    }
}
