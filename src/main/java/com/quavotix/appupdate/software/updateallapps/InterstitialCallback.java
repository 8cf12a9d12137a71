package com.quavotix.appupdate.software.updateallapps;

import android.util.Log;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for a MainActivity interstitial that always end by opening the target
 * screen.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Shared ad state is reset and the next ad preloaded on the UI thread before navigation.
        owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdState.isAdShowing = false;
                // Zeroing the counter restarts the count used to decide when the next interstitial
                // shows.
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(owner.activity);
                AdsManager.startActivityClearTop(
                        owner.activity,
                        owner.targetClass);
            }
        });

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        AdsManager.interstitialAd = null;
        AdState.isAdShowing = false;
        // The loading dialog is closed here only; on dismissal it is left as is.
        owner.dialog.dismiss();
        AdsManager.startActivityClearTop(
                owner.activity,
                owner.targetClass);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Set the ad reference to null so you don't show the ad a second time.
        AdsManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
