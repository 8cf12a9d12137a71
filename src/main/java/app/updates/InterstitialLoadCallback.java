package app.updates;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import app.elratec.AdState;
import app.elratec.AdsManager;

/**
 * Load callback for an on-demand interstitial. It stores the ad globally, closes the loading
 * dialog and shows the ad only if the activity is at least STARTED.
 */
public class InterstitialLoadCallback extends l4.b_2 {
    public final Dialog dialog;
    public final int position;
    public final AppListAdapter adapter;


    // called with the loaded interstitial ad
    @Override
    public void b(Object obj) {
        AdsManager.interstitialAd = (l4.a_2) obj;
        AdState.isAdShowing = true;
        dialog.dismiss();
        AppListAdapter appListAdapter = adapter;
        boolean z = true;
        if (((g.e_2) appListAdapter.activity).r.b.compareTo(Lifecycle.State.STARTED) < 0) {
            z = false;
        }
        if (z) {
            AdsManager.interstitialAd.d(appListAdapter.activity);
        }
        // The callback is attached after d() is called, not before.
        AdsManager.interstitialAd.b(new InterstitialDismissCallback(this));
    }

    public InterstitialLoadCallback(AppListAdapter appListAdapter, Dialog dialog, int i) {
        this.adapter = appListAdapter;
        this.dialog = dialog;
        this.position = i;
    }

    // called when the ad fails to load
    @Override
    public void a(c4.m_2 loadAdError) {
        // On load failure the user still reaches the detail screen.
        AdsManager.interstitialAd = null;
        this.dialog.dismiss();
        this.adapter.openDetail(this.position);
    }



}
