package app.list;

import android.app.Dialog;

import app.elratec.AdState;
import app.elratec.AdsManager;

import c4.m_2;

import l4.a_2;
import l4.b_2;

/**
 * Load callback for an on-demand interstitial; a successful load shows the ad, and a failed load
 * opens details directly.
 */
public class AdLoadCallback extends b_2 {

    public final AppListAdapter adapter;
    public final Dialog dialog;
    public final Class activityClass;
    public final String packageName;
    public final String appName;

    public AdLoadCallback(AppListAdapter adapter, Dialog dialog, Class activityClass, String packageName, String appName) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.activityClass = activityClass;
        this.packageName = packageName;
        this.appName = appName;
    }

    /**
     * The ad is stored and flagged ready, the loading screen is closed, and the ad is shown.
     */
    @Override
    public void b(Object ad) {
        AdsManager.interstitialAd = (a_2) ad;
        AdState.isAdShowing = true;
        dialog.dismiss();
        AdsManager.interstitialAd.d(adapter.activity);
        AdsManager.interstitialAd.b(new AdShowCallback(this));
    }


    /**
     * On failure the shared ad is cleared, so the next tap tries to load a fresh one instead of
     * using a stale ad.
     */
    @Override
    public void a(m_2 loadAdError) {
        AdsManager.interstitialAd = null;
        dialog.dismiss();
        adapter.launchDetails(packageName, appName);
    }
}
