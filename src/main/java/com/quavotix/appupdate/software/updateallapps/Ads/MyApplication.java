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

import androidx.lifecycle.d_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.h_2;

import app.elratec.AdState;
import app.elratec.AdsManager;

import c4.m_2;

import com.quavotix.appupdate.software.updateallapps.SplashActivity;

import g1.f_2;

import g5.a10;
import g5.ao;
import g5.gn;
import g5.jq;
import g5.kq;
import g5.mn;
import g5.q80;
import g5.sn;
import g5.vo;
import g5.yn;
import g5.zh;

import java.util.Objects;

import k4.g1_2;

/**
 * This single application object also listens to every activity and to the process lifecycle.
 */
@SuppressLint("WrongConstant")
public class MyApplication extends k1.b_2 implements Application.ActivityLifecycleCallbacks, f_2 {
    /**
     * The value 1 suppresses app open ads on foreground. Every other value allows them.
     */
    public static int skipAdsState = 0;
    public Activity currentActivity;

    public interface OnShowAdCompleteListener {
    }

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        getSharedPreferences("myPref", 0);

        registerActivityLifecycleCallbacks(this);

        h_2.w.t.a(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        k1.a_2.e(this);
    }


    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @g_2(d_2.b_2.ON_START)
    public void onMoveToForeground() {
            // No app open ad appears over the splash screen or while skipAdsState is 1. Either
            // case only logs "YES".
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
                // Nothing is done while an ad is on screen. With no ad ready, this start only
                // begins a load, and the ad can show on a later start.
                if (!manager.isShowingAd) {
                    if (manager.loadedAd == null) {
                        Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                        manager.loadAd(activity);
                    } else {
                        // The full-screen callback is attached before showing, so dismissal or
                        // show failure clears loadedAd and loads the next ad.
                        manager.loadedAd.a(new AppOpenFullScreenCallback(manager, listener, activity));
                        // The flag is set before show so onActivityStarted stops tracking the ad's
                        // own activity as currentActivity.
                        manager.isShowingAd = true;
                        manager.loadedAd.b(activity);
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

        public e4.a_2 loadedAd = null;
        public boolean isLoading = false;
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
            if (isLoading || (loadedAd != null ? true : false)) {
                return;
            }

            isLoading = true;
            jq request = new jq();
            request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            kq request1 = new kq(request);

            String color1 = "";
            try {
                // The ad unit id is read through currentActivity, not through the passed context.
                // It stays empty if the read throws, including when no activity has started yet.
                color1 = currentActivity.getSharedPreferences("Ads1_Appopen", MODE_PRIVATE).getString("color", "");
            } catch (Exception e) {
            }

            e4.a_2.a_3 loadCallback = new e4.a_2.a_3() {
                @Override
                public void a(m_2 loadAdError) {
                    isLoading = false;
                    // A failed load clears the stored app open ad id. isLoading is reset so the
                    // next foreground event can try again.
                    AdsManager.saveAppOpenAdId(getOuter().currentActivity, "");
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.a);
                }

                @Override
                public void b(Object ad) {
                    // The ad stays in loadedAd until it is dismissed or fails to show. Then the
                    // full-screen callback sets it back to null.
                    loadedAd = (e4.a_2) ad;
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }
            };
            // Both checks run before any remote call, so a null context or unit id fails here.
            y4.m_2.i(context, "Context cannot be null.");
            y4.m_2.i(color1, "adUnitId cannot be null.");
            a10 adapterCreator = new a10();
            q80 requestParcelFactory = q80.o;
            try {
                gn adSize = gn.A();
                yn clientApiBroker = ao.f.b;
                Objects.requireNonNull(clientApiBroker);
                vo adManager = (vo) new sn(clientApiBroker, context, adSize, color1, adapterCreator).d(context, false);
                mn orientation = new mn(1);
                // When no ad manager is returned, nothing is requested and isLoading stays true.
                // After that, loadAd returns at once on every later call.
                if (adManager != null) {
                    adManager.T0(orientation);
                    adManager.n3(new zh(loadCallback, color1));
                    adManager.M3(requestParcelFactory.a(context, request1));
                }
            } catch (RemoteException e) {
                // A remote failure is only logged, and isLoading stays true.
                g1_2.l("#007 Could not call remote method.", e);
            }
        }

        final MyApplication getOuter() {
            return MyApplication.this;
        }
    }

}
