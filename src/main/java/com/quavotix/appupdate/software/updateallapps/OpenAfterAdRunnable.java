/*
 * Runs after a dismissed interstitial: it resets the shared tap counter so the threshold starts
 * over, requests the next interstitial, then opens the target screen.
 */
package com.quavotix.appupdate.software.updateallapps;

import app.elratec.AdState;
import app.elratec.AdsManager;

public class OpenAfterAdRunnable implements Runnable {

    public final InterstitialOpenCallback callback;

    public OpenAfterAdRunnable(InterstitialOpenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AdState.clickCount = 0;
        AdsManager.preloadInterstitialAd(callback.activity);
        AdsManager.startActivityClearTop(callback.activity, callback.targetClass);
    }
}
