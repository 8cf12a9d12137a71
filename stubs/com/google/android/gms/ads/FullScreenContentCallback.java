/*
 * Stand-in for the Google Mobile Ads SDK: the events of a full-screen (interstitial or app open) ad
 * being shown. Every event does nothing unless the app overrides it.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
