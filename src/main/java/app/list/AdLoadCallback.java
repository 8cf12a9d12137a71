/*
 * Handles the result of loading an interstitial on demand from the list's details button. A loaded
 * ad is stored in the shared AdsManager.interstitialAd slot and shown over the adapter's activity,
 * with an AdShowCallback attached to finish the flow. A failed load goes straight to the details
 * screen. Either way the full-screen loading dialog is dismissed.
 */
package app.list;

import android.app.Dialog;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Values captured at tap time so the details screen for the tapped app can be opened once the
     * ad flow ends.
     */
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

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdsManager.interstitialAd = ad;
        AdState.isAdShowing = true;
        dialog.dismiss();
        // The show callback is attached before show() so that the dismiss and failure events reach
        // it.
        AdsManager.interstitialAd.setFullScreenContentCallback(new AdShowCallback(this));
        AdsManager.interstitialAd.show(adapter.activity);
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsManager.interstitialAd = null;
        dialog.dismiss();
        adapter.launchDetails(packageName, appName);
    }
}
