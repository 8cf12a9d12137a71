package com.quavotix.appupdate.software.updateallapps.Ads.AppopenAds;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Holds the splash app open ad. It watches the process lifecycle, through
 * AppOpenManager_LifecycleAdapter, so a loaded ad shows once the app is in the foreground.
 */
public class AppOpenManager implements LifecycleObserver {
    public final SplashActivity activity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd;

    public AppOpenManager(SplashActivity activity) {
        this.activity = activity;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the loaded ad once; it is dropped as it is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null) {
            AppOpenAd ad = appOpenAd;
            appOpenAd = null;
            ad.show(activity);
        }
    }
}
