/*
 * Runs the launch screen. It asks the User Messaging Platform for a consent update, and when
 * consent already stored allows ads, it starts the ad setup. initAds proceeds only once: it
 * initializes the Mobile Ads SDK and hands over to initApps. On first run, initApps posts a
 * one-time network request; it then fetches Firebase Remote Config and, three seconds later, picks
 * a path. That path loads a splash interstitial, loads an app open ad, or goes straight to
 * gotoHome, which chooses among the language screen, the guide and MainActivity from flags held by
 * AdsManager.
 */
package com.quavotix.appupdate.software.updateallapps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.elratec.AdsManager;
import app.ads.AdConfigLoadListener;
import app.ads.SplashInterstitialLoadCallback;
import app.ads.PackageNameRequest;
import app.ads.ConsentUpdateSuccessListener;
import app.ads.ConsentUpdateFailureListener;
import app.ads.StringSuccessListener;
import app.ads.VolleyErrorListener;
import app.appopen.AppOpenListener;
import app.appopen.AppOpenLoadHandler;
import app.consent.ConsentCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quavotix.appupdate.software.updateallapps.Ads.AppopenAds.AppOpenManager;
import com.quavotix.appupdate.software.updateallapps.Ads.FirstLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set by the first initAds call; later calls see true and return at once, so the SDK setup and
     * initApps run at most once per activity instance.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public SharedPreferences.Editor prefsEditor;
    public ConsentHelper consentHelper;
    /**
     * Static handle to the most recently created splash; it is passed to AppOpenManager when that
     * manager is first built.
     */
    public static SplashActivity instance;
    public SharedPreferences prefs;
    public FirebaseRemoteConfig remoteConfig;
    public InterstitialAd interstitialAd;
    /**
     * Static, so one manager persists across splash launches in the same process; it is created
     * lazily on the app open path.
     */
    public static AppOpenManager appOpenManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        instance = SplashActivity.this;

        consentHelper = new ConsentHelper(this);
        ConsentCallback target = new ConsentCallback(this);

        // Debug settings force the EEA geography for the listed test device, so consent behaviour
        // there matches a device in that region.
        ConsentDebugSettings request = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("D6C874175C397C5FAACA612ADEE8412F").build();

        // Requests are marked as not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(request)
                .setTagForUnderAgeOfConsent(false).build();

        ConsentInformation consentInformation = consentHelper.consentInformation;

        // Both listeners receive the same ConsentCallback, so success and failure report to one
        // place.
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(consentHelper, target);
        ConsentUpdateFailureListener failureListener = new ConsentUpdateFailureListener(target);

        // The consent update reports later, so the check below sees only the state stored before
        // this call.
        consentInformation.requestConsentInfoUpdate(this, params, successListener, failureListener);
        if (consentHelper.consentInformation.canRequestAds()) {
            Log.d("ASD", "Already Consent Given");
            initAds();
        }

    }

    public final void initAds() {
        // getAndSet reads and sets the flag atomically, so of two calls, even from different
        // threads, only the first proceeds.
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        // The listener only logs; nothing waits for initialization to finish before initApps runs.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Log.d("ASD", "initilize SDk Done");
            }
        };

        // Mobile Ads SDK initialization
        MobileAds.initialize(this, initListener);

        // The stored Start value is read with a "false" default and is only logged; any exception
        // leaves the default in place.
        String startValue = "false";
        try {
            startValue = getSharedPreferences("Start", MODE_PRIVATE).getString("Start", "false");
        } catch (Exception e) {
        }
        Log.d("ASD", "Start--->" + startValue);
        initApps();
    }

    public final void initApps() {

        Log.d("ASD", "All_Code: ");
        // FIRST_APP defaults to true, so a fresh install takes the first-run branch exactly once.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        Boolean isFirstRun = prefs.getBoolean("FIRST_APP", true);

        if (isFirstRun) {

            // Posts to the address in the downloadcount.url system property, or to the built-in
            // default; success and error go to the two listener objects, which get this activity.
            Request<String> request = new PackageNameRequest(this, Request.Method.POST, System.getProperty("downloadcount.url", "http://downloads.example/prank_adservice/updatedownloadcount.php"), new StringSuccessListener(this), new VolleyErrorListener(this));
            // A new queue with its own disk cache in a volley folder under the app cache directory
            // is built for this single request.
            RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new File(getApplicationContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            // start the queue's dispatchers, then add the request to the queue
            requestQueue.start();
            requestQueue.add(request);

            prefsEditor.putBoolean("FIRST_APP", false);
            // The flag is written synchronously right after queuing, before the request answers,
            // so a failed request is not sent again on later launches.
            prefsEditor.commit();
        }
        // Any exception during Remote Config setup is swallowed, so the splash still reaches the
        // delayed step below.
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // A zero minimum fetch interval makes each fetch ask the server instead of reusing
            // recently fetched values.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L).build();
            remoteConfig.setConfigSettingsAsync(settings);
            // The activity-scoped listener is dropped if the activity stops first;
            // AdConfigLoadListener receives the result.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdConfigLoadListener(this));
        } catch (Exception e) {
        }

        // The no-argument Handler posts to the current thread's looper, running the block 3000 ms
        // later; the ad preferences are read then, not now.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Nothing follows once the user has left the splash.
                if (isFinishing()) {
                    return;
                }
                // Ads need both a connection and an ads status of "on" (any case); otherwise
                // control falls through to gotoHome at the end.
                if (AdsManager.isNetworkConnected(SplashActivity.this) && AdsManager.getAdsStatus(SplashActivity.this).equalsIgnoreCase("on")) {
                    String isSplashInter = "false";
                    try {
                        isSplashInter = SplashActivity.this.getSharedPreferences("Is_Splash_Inter", MODE_PRIVATE).getString("color", "false");
                    } catch (Exception e) {
                    }
                    // Only the text "true", ignoring case, picks the interstitial; any other
                    // value, including the default, takes the app open branch.
                    if (isSplashInter.equalsIgnoreCase("true")) {
                        String interSplashId = "";
                        try {
                            interSplashId = SplashActivity.this.getSharedPreferences("Ads1_Inter_Splash", MODE_PRIVATE).getString("color", "");
                        } catch (Exception e) {
                        }
                        // An empty unit id skips the load without returning, so the code reaches
                        // gotoHome; for example, a "true" flag with no stored id goes straight
                        // home.
                        if (!interSplashId.equals("")) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            String adUnitId = "";
                            try {
                                // The same preference is read again to get the id passed to load.
                                adUnitId = SplashActivity.this.getSharedPreferences("Ads1_Inter_Splash", MODE_PRIVATE).getString("color", "");
                            } catch (Exception e) {
                            }
                            InterstitialAd.load(SplashActivity.this, adUnitId, adRequest,
                                    new SplashInterstitialLoadCallback(SplashActivity.this));
                            // Returning here leaves onward navigation to
                            // SplashInterstitialLoadCallback.
                            return;
                        }
                    } else {
                        // App open ads run only on API 29 and above; older devices fall through to
                        // gotoHome.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Built from the static instance the first time only, so later splash
                            // launches reuse the manager and the activity it stored.
                            if (appOpenManager == null) {
                                appOpenManager = new AppOpenManager(instance);
                            }
                            AppOpenManager manager = appOpenManager;
                            String adUnitId = "";
                            try {
                                adUnitId = SplashActivity.this.getSharedPreferences("Ads1_Appopen_Splash", MODE_PRIVATE).getString("color", "");
                            } catch (Exception e) {
                            }
                            // onAdFinished ignores its flag and navigates in every case, whether
                            // or not an ad was shown.
                            AppOpenListener listener = new AppOpenListener() {
                                @Override
                                public void onAdFinished(boolean isLoadingAd) {
                                    gotoHome(SplashActivity.this);
                                }
                            };

                            // load the app open ad; the listener moves on to the home screen
                            manager.loadCallback = new AppOpenLoadHandler(manager, listener);
                            Log.d("ORANGEE", "fetchAd: ");
                            // The ad loads against the activity held by the manager, which is the
                            // one it was created with, not necessarily this splash.
                            SplashActivity context = manager.activity;
                            Log.d("NPA", "false");
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                            // Portrait orientation is requested, and the request carries a test
                            // device id.
                            AppOpenAd.load(context, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, manager.loadCallback);
                            // Returns here, so gotoHome runs only through the listener.
                            return;
                        }
                    }
                }
                // Reached when offline, when ads are not "on", when the interstitial id is empty,
                // or on the app open branch below API 29.
                gotoHome(SplashActivity.this);
            }
        }, 3000);
    }

    /**
     * Starts the next screen without finishing the splash. With language enabled but not yet set,
     * the language screen opens; otherwise, if guides are enabled and not yet shown, the guide
     * opens, else MainActivity. For example, language "true" and already set, with guide "false",
     * opens MainActivity.
     */
    public static void gotoHome(SplashActivity act) {
        Log.d("SPLASH_NAV", "gotoHome:uuuuuuu " + AdsManager.isLanguageEnabled(act));
        if (AdsManager.isLanguageEnabled(act).equalsIgnoreCase("true")) {
            Log.d("SPLASH_NAV", "gotoHome:ifffff ");
            if (!AdsManager.isLanguageSet(act)) {
                Log.d("SPLASH_NAV", "langdone elseee:======= ");
                act.startActivity(new Intent(act, FirstLanguageActivity.class));

            } else {
                Log.d("SPLASH_NAV", "langdone:======= ");
                // This guide check mirrors the one in the language-disabled branch below, so both
                // branches end on the guide or MainActivity.
                if (AdsManager.isGuideEnabled(act).equalsIgnoreCase("true")) {
                    if (!AdsManager.isGuideShown(act)) {
                        act.startActivity(new Intent(act, All_Guides.class));
                    } else {
                        act.startActivity(new Intent(act, MainActivity.class));
                    }
                    return;
                } else {
                    act.startActivity(new Intent(act, MainActivity.class));
                }
            }

        } else {
            Log.d("SPLASH_NAV", "Is_Language elseee:======= " + AdsManager.isGuideEnabled(act));
            if (AdsManager.isGuideEnabled(act).equalsIgnoreCase("true")) {
                Log.d("SPLASH_NAV", "gotoHome: " + AdsManager.isGuideShown(act));
                if (!AdsManager.isGuideShown(act)) {
                    act.startActivity(new Intent(act, All_Guides.class));
                } else {
                    act.startActivity(new Intent(act, MainActivity.class));
                }
                return;
            } else {
                act.startActivity(new Intent(act, MainActivity.class));

            }
        }
    }
}
