package com.quavotix.appupdate.software.updateallapps.Guide;

import androidx.lifecycle.d_2;

import c4.m_2;

import app.elratec.AdState;
import app.elratec.AdsManager;

import l4.b_2;

/**
 * Load callback for the guide interstitial; every result ends in MainActivity via the activity.
 */
public class AdLoadCallback extends b_2 {
    public final All_Guides guidesActivity;

    public AdLoadCallback(All_Guides intro) {
        this.guidesActivity = intro;
    }

    @Override
    public void a(m_2 adError) {

        AdsManager.interstitialAdSecondary = null;
        guidesActivity.openMainActivity();
    }
    @Override
    public void b(Object loadedAd) {
        AdsManager.interstitialAdSecondary = (l4.a_2) loadedAd;

        AdState.isAdShowing = true;
        // Shows the ad only if the activity is at least STARTED, so a load finishing in the
        // background does not show over another screen.
        boolean value = guidesActivity.r.b.compareTo(d_2.c_2.STARTED) >= 0;
        if (value) {
            AdsManager.interstitialAdSecondary.d(guidesActivity);

        }
        // The dismiss callback is set after the show call in the same thread.
        AdsManager.interstitialAdSecondary.b(new AdDismissCallback(this));

    }


}
