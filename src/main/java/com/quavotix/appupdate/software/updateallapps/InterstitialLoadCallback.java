package com.quavotix.appupdate.software.updateallapps;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import app.elratec.AdState;
import app.elratec.AdsManager;

import c4.m_2;

/**
 * Load result for an interstitial requested by openWithAdIfLoaded; both outcomes close the loading
 * dialog.
 */
public class InterstitialLoadCallback extends l4.b_2 {

    public final MainActivity activity;
    public final Dialog dialog;
    public final Class<?> targetClass;

    public InterstitialLoadCallback(MainActivity activity, Dialog dialog, Class<?> targetClass) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetClass = targetClass;
    }

    @Override
    public void b(Object ad) {
        AdsManager.interstitialAd = (l4.a_2) ad;
        AdState.isAdShowing = true;
        dialog.dismiss();
        // If the activity is below STARTED the ad is cached but not shown, and the target screen
        // is not opened.
        if (activity.r.b.compareTo(Lifecycle.State.STARTED) >= 0)
            AdsManager.interstitialAd.d(activity);
        AdsManager.interstitialAd.b(new InterstitialCallback(this));
    }

    @Override
    public void a(m_2 loadAdError) {
        // On a load failure the cache is cleared and the user still reaches the target screen
        // without an ad.
        AdsManager.interstitialAd = null;
        dialog.dismiss();
        AdsManager.startActivityClearTop(activity, targetClass);
    }
}
