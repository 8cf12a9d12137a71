/*
 * Receives the result of the interstitial request made by All_Guides.showInterstitialAd. A failure
 * clears the cached ad and opens the main screen. A loaded ad is cached and given an
 * AdDismissCallback, then shown only while the activity is at least STARTED.
 */
package com.quavotix.appupdate.software.updateallapps.Guide;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.elratec.AdState;
import app.elratec.AdsManager;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final All_Guides guidesActivity;

    public AdLoadCallback(All_Guides guidesActivity) {
        this.guidesActivity = guidesActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

        AdsManager.interstitialAdSecondary = null;
        guidesActivity.openMainActivity();
    }
    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        AdsManager.interstitialAdSecondary = loadedAd;

        AdState.isAdShowing = true;
        // STARTED and RESUMED pass; after onStop the state is CREATED, so an ad that arrives while
        // the screen is in the background is not shown and MainActivity opens instead.
        boolean value = guidesActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        AdsManager.interstitialAdSecondary.setFullScreenContentCallback(new AdDismissCallback(this));
        if (value) {
            AdsManager.interstitialAdSecondary.show(guidesActivity);

        } else {
            AdState.isAdShowing = false;
            guidesActivity.openMainActivity();
        }

    }


}
