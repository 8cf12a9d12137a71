/*
 * Receives the result of the on-demand interstitial load started by ItemClickListener. On success
 * it stores the ad, closes the loading dialog and shows the ad if the activity is started. On
 * failure it closes the dialog and opens the detail screen directly.
 */
package app.updates;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Dialog dialog;
    public final int position;
    public final AppListAdapter adapter;


    // called with the loaded interstitial ad
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdsManager.interstitialAd = interstitialAd;
        AdState.isAdShowing = true;
        dialog.dismiss();
        boolean started = true;
        if (((AppCompatActivity) adapter.activity).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            started = false;
        }
        // The content callback is attached before show so that the dismiss and failure events
        // reach InterstitialDismissCallback. If the activity is not started, the ad stays stored,
        // isAdShowing stays true and the detail screen does not open.
        AdsManager.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        if (started) {
            AdsManager.interstitialAd.show(adapter.activity);
        }
    }

    public InterstitialLoadCallback(AppListAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    // called when the ad fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsManager.interstitialAd = null;
        this.dialog.dismiss();
        this.adapter.openDetail(this.position);
    }



}
