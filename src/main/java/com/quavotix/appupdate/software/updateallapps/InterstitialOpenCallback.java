package com.quavotix.appupdate.software.updateallapps;

import app.elratec.AdsManager;

import c4.a_2;
import c4.l_2;

/**
 * Full-screen events for the cached interstitial; whether the ad is dismissed or fails to show,
 * the target screen still opens.
 */
public class InterstitialOpenCallback extends l_2 {

    public final MainActivity activity;
    public final Class<?> targetClass;

    public InterstitialOpenCallback(MainActivity activity, Class<?> targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void a() {
        // Open the next screen on the UI thread
        activity.runOnUiThread(new OpenAfterAdRunnable(this));
    }

    @Override
    public void b(a_2 adError) {
        AdsManager.startActivityClearTop(activity, targetClass);
    }

    @Override
    public void c() {
        // The shown ad cannot be reused, so the cached reference is cleared; a new one is
        // preloaded after dismissal.
        AdsManager.interstitialAd = null;
    }
}
