/*
 * Manages app open ads for the whole app. The class registers itself for activity callbacks, to
 * remember the last started activity, and as a process lifecycle observer, so onMoveToForeground
 * runs each time the app returns to the foreground. That method shows the ad held by the inner
 * AppOpenAdManager, or starts a load if none is ready. It does nothing when the current activity
 * is SplashActivity, skipAdsState is 1, another ad is showing, or AdsManager reports ads not "on".
 * AppOpenFullScreenCallback resets the manager after each shown ad and loads the next one.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

@SuppressLint("WrongConstant")
public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * A value of 1 blocks app open ads on return to the foreground, and any other value allows
     * them; it is static, so it can be set without a reference to the application.
     */
    public static int skipAdsState = 0;
    /**
     * Last activity started while no app open ad was showing; the ad is shown on it, and loadAd
     * reads the ad unit id from its preferences.
     */
    public Activity currentActivity;

    public interface OnShowAdCompleteListener {
    }

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        getSharedPreferences("myPref", MODE_PRIVATE);

        registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install has to run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }


    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
            // Example: returning to the app with SplashActivity in front only logs "YES" and shows
            // nothing.
            if (!(currentActivity instanceof SplashActivity) && skipAdsState != 1) {
                Log.d("ORANGEE", "NO");

                if (AdState.isAdShowing) {
                    return;
                }
                if (!AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {
                    return;
                }

                // Show the loaded app open ad, or start loading one if none is ready yet.
                AppOpenAdManager manager = appOpenAdManager;
                Activity activity = currentActivity;
                OnShowAdCompleteListener listener = new NoOpShowAdListener(manager);
                // While an ad is on screen, a further foreground event neither shows nor loads
                // another.
                if (!manager.isShowingAd) {
                    if (manager.loadedAd == null) {
                        Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                        manager.loadAd(activity);
                    } else {
                        manager.loadedAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(manager, listener, activity));
                        // Set before show so that onActivityStarted ignores any activity started
                        // while the ad is up, and currentActivity stays on the app's own screen.
                        manager.isShowingAd = true;
                        manager.loadedAd.show(activity);
                    }
                }
            } else
                Log.d("ORANGEE", "YES");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Track the current activity only while no app open ad is showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Holds the app open ad and its loading and showing state.
     */
    public class AppOpenAdManager {

        /**
         * Ad ready to show; null when none has loaded yet or the last one was shown or failed to
         * show.
         */
        public AppOpenAd loadedAd = null;
        /**
         * True from a load request until its callback runs; it prevents overlapping requests.
         */
        public boolean isLoading = false;
        /**
         * True from just before show until the ad is dismissed or fails to show.
         */
        public boolean isShowingAd = false;


        public AppOpenAdManager() {

        }

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || loadedAd != null) {
                return;
            }

            isLoading = true;
            AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

            String adUnitId = "";
            try {
                // Throws if no activity has started yet; the exception leaves the ad unit id
                // empty.
                adUnitId = currentActivity.getSharedPreferences("Ads1_Appopen", MODE_PRIVATE).getString("color", "");
            } catch (Exception e) {
            }

            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // isLoading is cleared but loadedAd stays null, so the next foreground event
                    // requests again.
                    isLoading = false;
                    AdsManager.saveAppOpenAdId(getOuter().currentActivity, "");
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getCode());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    // Kept until the next foreground event shows it; while it is set, loadAd makes
                    // no request.
                    loadedAd = ad;
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }
            };
            // The load finishes later through loadCallback, so this method returns before any ad
            // is ready.
            AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        /**
         * Gives classes outside MyApplication, such as AppOpenFullScreenCallback, a way to reach
         * the enclosing application.
         */
        final MyApplication getOuter() {
            return MyApplication.this;
        }
    }

}
