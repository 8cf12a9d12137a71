package app.list;

import app.elratec.AdState;
import app.elratec.AdsManager;

import c4.a_2;
import c4.l_2;

/**
 * Show callback for a preloaded interstitial; every outcome ends by opening the tapped app's
 * details.
 */
public class InterstitialCallback extends l_2 {
    public final AppListAdapter adapter;
    public final Class activityClass;
    public final String packageName;
    public final String appName;

    public InterstitialCallback(AppListAdapter adapter, Class activityClass, String packageName, String appName) {
        this.adapter = adapter;
        this.activityClass = activityClass;
        this.packageName = packageName;
        this.appName = appName;
    }

    /**
     * Runs on the UI thread because it starts an activity; it resets the click count and preloads
     * the next ad before navigating.
     */
    @Override
    public void a() {
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(adapter.activity);
                adapter.launchDetails(packageName, appName);
            }
        });
    }


    /**
     * A failed show still opens details, so the tap is not lost.
     */
    @Override
    public void b(a_2 adError) {
        adapter.launchDetails(packageName, appName);
    }


    /**
     * The shared ad is cleared once shown, since it is single-use; a new one comes only from the
     * preload.
     */
    @Override
    public void c() {
        AdsManager.interstitialAd = null;
    }
}
