/*
 * Handles full-screen events for an ad shown by MainActivity.showInterstitialThenOpen. The stored
 * ad is cleared as soon as it appears. A dismissal or a failure to show both lead to targetClass;
 * a dismissal goes through OpenAfterAdRunnable on the UI thread.
 */
package com.quavotix.appupdate.software.updateallapps;

import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialOpenCallback extends FullScreenContentCallback {

    public final MainActivity activity;
    public final Class<?> targetClass;

    public InterstitialOpenCallback(MainActivity activity, Class<?> targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Open the next screen on the UI thread
        activity.runOnUiThread(new OpenAfterAdRunnable(this));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsManager.startActivityClearTop(activity, targetClass);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager.interstitialAd = null;
    }
}
