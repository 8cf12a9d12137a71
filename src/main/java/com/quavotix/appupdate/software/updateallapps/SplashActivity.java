package com.quavotix.appupdate.software.updateallapps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import app.elratec.AdsManager;
import app.ads.AdConfigLoadListener;
import app.ads.AppOpenLoadCallback;
import app.ads.PackageNameRequest;
import app.ads.PairListener;
import app.ads.StateListener;
import app.ads.StringSuccessListener;
import app.ads.VolleyErrorListener;
import app.appopen.AppOpenListener;
import app.appopen.AppOpenLoadHandler;
import app.appopen.AppOpenManager;
import app.consent.ConsentCallback;

import com.quavotix.appupdate.software.updateallapps.Ads.FirstLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;

import d3.n_2;
import d3.p_2;

import e3.g_2;

import g.e_2;

import g5.a10;
import g5.ao;
import g5.bo;
import g5.gn;
import g5.h90;
import g5.jq;
import g5.kq;
import g5.mn;
import g5.nq;
import g5.oq;
import g5.pq;
import g5.pz;
import g5.q80;
import g5.sn;
import g5.sr;
import g5.vo;
import g5.xr;
import g5.yn;
import g5.zh;

import java.util.concurrent.atomic.AtomicBoolean;

import k4.g1_2;

import k9.h_2;

import l5.n1_2;
import l5.r1_2;
import l5.s1_2;

/**
 * Splash screen that gathers consent, starts the ads SDK once, records a first-run download count,
 * loads remote config, and after a 3 second delay shows a splash ad or goes straight to the next
 * screen.
 */
public class SplashActivity extends e_2 {
    /**
     * Guards initAds so that the consent path and any later callback run SDK and app setup at most
     * once.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public SharedPreferences.Editor prefsEditor;
    public ConsentHelper consentHelper;
    /**
     * Static reference to the latest splash activity, which the shared AppOpenManager is built
     * around.
     */
    public static SplashActivity instance;
    public SharedPreferences prefs;
    public k9.c_2 remoteConfig;
    public l4.a_2 interstitialAd;
    /**
     * Shared across splash instances; created lazily and only on API 29 and above.
     */
    public static AppOpenManager appOpenManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        instance = SplashActivity.this;

        consentHelper = new ConsentHelper(this);
        ConsentCallback target = new ConsentCallback(this);

        l7.a_2.a_3 debugSettings = new l7.a_2.a_3(this);
        debugSettings.c = 1;
        debugSettings.a.add("D65F1C4AF7B37AB85BEA5A18C78469ED");
        l7.a_2 request = debugSettings.a();

        l7.e_2.a_2 param = new l7.e_2.a_2();
        param.b = request;
        param.a = false;
        l7.e_2 params = new l7.e_2(param);

        l7.c_2 consentInformation = consentHelper.consentInformation;

        PairListener pairListener = new PairListener(consentHelper, target);
        StateListener stateListener = new StateListener(target);

        // request a consent info update on the loader's executor
        n1_2 consentInfo = (n1_2) consentInformation;
        // The flag is written under the info object's lock so it matches the value the loader
        // thread reads.
        synchronized (consentInfo.c) {
            consentInfo.d = true;
        }
        s1_2 consentLoader = consentInfo.b;
        // The consent update runs on the loader's executor, so the check below sees only the state
        // stored before this call.
        consentLoader.c.execute(new r1_2(consentLoader, this, params, pairListener, stateListener));
        // If consent was stored on an earlier launch, ads start at once instead of waiting for the
        // update listeners.
        if (((n1_2) consentHelper.consentInformation).a()) {
            Log.d("ASD", "Already Consent Given");
            initAds();
        }

    }

    public final void initAds() {
        // getAndSet makes a second or concurrent call return here without repeating setup.
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        h4.b_2 initListener = new h4.b_2() {
            @Override
            public void a(h4.a_2 status) {
                Log.d("ASD", "initilize SDk Done");
            }
        };

        // Mobile Ads SDK initialization
        pq settingManager = pq.a();
        synchronized (settingManager.b) {
            // An initialization already in progress just queues the listener to be told when it
            // finishes.
            if (settingManager.d) {
                pq.a().a.add(initListener);
            } else if (settingManager.e) {
                initListener.a(settingManager.c());
            } else {
                // The in-progress flag is set before the slow work, so calls arriving meanwhile
                // only queue their listener.
                settingManager.d = true;
                pq.a().a.add(initListener);
                try {
                    if (pz.q == null) {
                        pz.q = new pz();
                    }
                    pz.q.b(this, null);
                    settingManager.d(this);
                    settingManager.c.D0(new oq(settingManager));
                    settingManager.c.t0(new a10());
                    settingManager.c.b();
                    settingManager.c.K0(null, new e5.b_2<>(null));
                    xr.a(this);
                    sr<Boolean> flag = xr.i3;
                    // When the flag is off and the version string does not end in "0", the
                    // listener is posted on the main handler rather than waiting on the SDK.
                    if (!bo.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        g1_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new i1.c_2(settingManager, 2);
                        h90.b.post(new nq(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    g1_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Read only for logging; a failed read keeps "false".
        String startValue = "false";
        try {
            startValue = getSharedPreferences("Start", 0).getString("Start", "false");
        } catch (Exception e) {
        }
        Log.d("ASD", "Start--->" + startValue);
        initApps();
    }

    public final void initApps() {

        Log.d("ASD", "All_Code: ");
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        Boolean isFirstRun = prefs.getBoolean("FIRST_APP", true);

        // FIRST_APP defaults to true, so only the first launch reports to the counter endpoint.
        if (isFirstRun) {

            n_2 request = new PackageNameRequest(this, 1, "http://downloads.example/prank_adservice/updatedownloadcount.php", new StringSuccessListener(this), new VolleyErrorListener(this));
            p_2 requestQueue = new p_2(new e3.d_2(new e3.k_2(getApplicationContext())), new e3.b_2(new g_2()));

            // stop any running dispatchers, then start new ones
            d3.d_2 cacheDispatcher = requestQueue.i;
            // Stopping old dispatchers before replacing them avoids two sets of threads serving
            // the same queues.
            if (cacheDispatcher != null) {
                cacheDispatcher.s = true;
                cacheDispatcher.interrupt();
            }
            for (d3.j_2 networkDispatcher : requestQueue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.s = true;
                    networkDispatcher.interrupt();
                }
            }
            (requestQueue.i = new d3.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
            // One network dispatcher thread per slot in the dispatcher array.
            for (int i = 0; i < requestQueue.h.length; i++) {
                d3.j_2 networkDispatcher = new d3.j_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                requestQueue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }

            // add the request to the queue
            request.u = requestQueue;
            synchronized (requestQueue.b) {
                requestQueue.b.add(request);
            }
            // The sequence number comes from the queue's counter and gives the request its order.
            request.t = requestQueue.a.incrementAndGet();
            request.e("add-to-queue");
            requestQueue.a(request, 0);
            // Requests that skip the cache go straight to the network queue; others go through the
            // cache queue first.
            if (!request.v) {
                requestQueue.d.add(request);
            } else {
                requestQueue.c.add(request);
            }

            // commit writes synchronously, so the flag is on disk before this method goes on.
            prefsEditor.putBoolean("FIRST_APP", false);
            prefsEditor.commit();
        }
        try {
            n7.d_2 firebaseApp = n7.d_2.b();
            firebaseApp.a();
            remoteConfig = ((k9.l_2) firebaseApp.d.a(k9.l_2.class)).a("firebase");
            h_2.b_2 settingsBuilder = new h_2.b_2();
            // A zero minimum fetch interval lets every launch fetch fresh remote config.
            settingsBuilder.a(0L);
            h_2 settings = new h_2(settingsBuilder, null);
            k9.c_2 config = remoteConfig;
            t5.l_2.c(config.b, new k9.a_2(config, settings));
            remoteConfig.a().b(this, new AdConfigLoadListener(this));
        } catch (Exception e) {
        }

        // The 3000 ms delay leaves time for the remote config listener to store ad settings before
        // they are read.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Without a connection, or with ads not "on", the run falls through to gotoHome.
                if (AdsManager.isNetworkConnected(SplashActivity.this) && AdsManager.getAdsStatus(SplashActivity.this).equalsIgnoreCase("on")) {
                    String isSplashInter = "false";
                    try {
                        isSplashInter = SplashActivity.this.getSharedPreferences("Is_Splash_Inter", 0).getString("color", "false");
                    } catch (Exception e) {
                    }
                    if (isSplashInter.equalsIgnoreCase("true")) {
                        String interSplashId = "";
                        try {
                            interSplashId = SplashActivity.this.getSharedPreferences("Ads1_Inter_Splash", 0).getString("color", "");
                        } catch (Exception e) {
                        }
                        // An empty splash interstitial id falls through to gotoHome; otherwise the
                        // load callback takes over navigation.
                        if (!interSplashId.equals("")) {
                            c4.f_2 adRequest = new c4.f_2(new c4.f_2.a_2());
                            String adUnitId = "";
                            try {
                                adUnitId = SplashActivity.this.getSharedPreferences("Ads1_Inter_Splash", 0).getString("color", "");
                            } catch (Exception e) {
                            }
                            l4.a_2.a(SplashActivity.this, adUnitId, adRequest,
                                    new AppOpenLoadCallback(SplashActivity.this));
                            // Returns so gotoHome is not also called; the ad callback handles it.
                            return;
                        }
                    } else {
                        // Below API 29 no app open ad is tried and navigation goes on at once.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (appOpenManager == null) {
                                appOpenManager = new AppOpenManager(instance);
                            }
                            AppOpenManager manager = appOpenManager;
                            String adUnitId = "";
                            try {
                                adUnitId = SplashActivity.this.getSharedPreferences("Ads1_Appopen_Splash", 0).getString("color", "");
                            } catch (Exception e) {
                            }
                            AppOpenListener listener = new AppOpenListener() {
                                @Override
                                public void onAdFinished(boolean isLoadingAd) {
                                    gotoHome(SplashActivity.this);
                                }
                            };

                            // load the app open ad; the listener moves on to the home screen
                            manager.loadCallback = new AppOpenLoadHandler(manager, listener);
                            Log.d("ORANGEE", "fetchAd: ");
                            SplashActivity context = manager.activity;
                            Log.d("NPA", "false");
                            jq requestBuilder = new jq();
                            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            kq adRequest = new kq(requestBuilder);
                            e4.a_2.a_3 loadCallback = manager.loadCallback;
                            // Throws when either argument is null, before any ad manager is built.
                            y4.m_2.i(context, "Context cannot be null.");
                            y4.m_2.i(adUnitId, "adUnitId cannot be null.");
                            a10 adapterCreator = new a10();
                            q80 requestParcelFactory = q80.o;
                            try {
                                gn adSize = gn.A();
                                yn clientApi = ao.f.b;
                                vo adManager = (vo) new sn(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                                mn orientation = new mn(1);
                                // A null ad manager yields no load callback, and navigation waits
                                // on that callback.
                                if (adManager != null) {
                                    adManager.T0(orientation);
                                    adManager.n3(new zh(loadCallback, adUnitId));
                                    adManager.M3(requestParcelFactory.a(context, adRequest));
                                }
                                // Returns in every case here, so gotoHome runs only through the
                                // listener.
                                return;
                            } catch (RemoteException e) {
                                g1_2.l("#007 Could not call remote method.", e);
                                return;
                            }
                        }
                    }
                }
                gotoHome(SplashActivity.this);
            }
        }, 3000);
    }

    /**
     * Picks the next screen: the language picker until a language is set, then the guide until it
     * has been shown, then MainActivity.
     */
    public static void gotoHome(SplashActivity act) {
        Log.d("SPLASH_NAV", "gotoHome:uuuuuuu " + AdsManager.isLanguageEnabled(act));
        // The enabled flags are compared as strings, case-insensitively, against "true".
        if (AdsManager.isLanguageEnabled(act).equalsIgnoreCase("true")) {
            Log.d("SPLASH_NAV", "gotoHome:ifffff ");
            if (!AdsManager.isLanguageSet(act)) {
                Log.d("SPLASH_NAV", "langdone elseee:======= ");
                act.startActivity(new Intent(act, FirstLanguageActivity.class));

            } else {
                Log.d("SPLASH_NAV", "langdone:======= ");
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
