/*
 * Handles the full-screen events of a shown app open ad for MyApplication.AppOpenAdManager. When
 * the ad is dismissed or fails to show, it clears the manager's loaded ad and showing flag, then
 * asks the manager to load the next ad so a later foreground event can find one ready. A failure
 * to show also stores an empty app open ad id through AdsManager.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

import android.app.Activity;
import android.util.Log;

import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final MyApplication.OnShowAdCompleteListener callback;
    public final MyApplication.AppOpenAdManager manager;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager manager, MyApplication.OnShowAdCompleteListener callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the shown ad so a new one gets loaded.
        this.manager.loadedAd = null;
        // Clearing this flag also lets MyApplication's onActivityStarted track the current
        // activity again.
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        Objects.requireNonNull(callback);
        // loadAd returns early while an ad is loaded or loading, so loadedAd must be cleared
        // before this call or no new request is made.
        this.manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Drop the failed ad so a new one gets loaded.
        this.manager.loadedAd = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // The empty id is saved against the enclosing application's currentActivity, reached
        // through getOuter.
        AdsManager.saveAppOpenAdId(this.manager.getOuter().currentActivity, "");
        Objects.requireNonNull(callback);
        this.manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
