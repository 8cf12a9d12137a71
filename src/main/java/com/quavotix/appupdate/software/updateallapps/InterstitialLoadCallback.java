/*
 * Connects an on-demand interstitial load from MainActivity.openWithAdIfLoaded to the next screen.
 * Either outcome closes the loading dialog. A loaded ad is stored in AdsManager.interstitialAd and
 * shown only while the activity is at least STARTED. A failed load clears that field and opens
 * targetClass at once.
 */
package com.quavotix.appupdate.software.updateallapps;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;
    public final Dialog dialog;
    public final Class<?> targetClass;

    public InterstitialLoadCallback(MainActivity activity, Dialog dialog, Class<?> targetClass) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetClass = targetClass;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdsManager.interstitialAd = ad;
        AdState.isAdShowing = true;
        dialog.dismiss();
        // The callback is attached before show is called, so this ad's full-screen events go to
        // InterstitialCallback. Below STARTED the ad stays stored but unshown, and nothing here
        // opens targetClass.
        AdsManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0)
            AdsManager.interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsManager.interstitialAd = null;
        dialog.dismiss();
        AdsManager.startActivityClearTop(activity, targetClass);
    }
}
