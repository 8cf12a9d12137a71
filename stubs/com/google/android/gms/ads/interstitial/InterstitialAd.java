/*
 * Stand-in for the Google Mobile Ads SDK: the interstitial ad. A load reports the load error (see
 * AdsStandIn) to its callback on the main thread, or, when a test made loads fill, hands over a
 * blank ad. Showing the blank ad reports it shown and then dismissed, each on the main thread; the
 * callback is read as each event comes, so one set right after show still hears both.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        AdsStandIn.load(adUnitId, loadCallback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Unlike the SDK: no impression, and a repeat show never fails.
     */
    public void show(Activity activity) {
        AdsStandIn.show(() -> fullScreenContentCallback);
    }
}
