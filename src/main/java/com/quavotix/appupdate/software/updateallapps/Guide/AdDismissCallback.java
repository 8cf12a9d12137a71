package com.quavotix.appupdate.software.updateallapps.Guide;

import android.util.Log;

import c4.a_2;
import c4.l_2;

import app.elratec.AdState;
import app.elratec.AdsManager;

/**
 * Full-screen callbacks for the guide interstitial; dismiss and show failure both continue to
 * MainActivity.
 */
public class AdDismissCallback extends l_2 {
    public final AdLoadCallback loadCallback;
    public AdDismissCallback(AdLoadCallback intro) {
        this.loadCallback = intro;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        // Update UI after the ad is dismissed
        loadCallback.guidesActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Update UI here
                AdState.isAdShowing = false;
                loadCallback. guidesActivity.openMainActivity();
            }
        });

    }

    @Override
    public void b(a_2 adError) {

        Log.d("TAG", "The ad failed to show.");
        loadCallback.guidesActivity.openMainActivity();
    }

    @Override
    public void c() {
        // Called when the ad is shown.
        AdsManager.interstitialAdSecondary = null;
        Log.d("TAG", "The ad was shown.");

    }
}
