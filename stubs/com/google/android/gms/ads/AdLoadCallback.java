/*
 * Stand-in for the Google Mobile Ads SDK: the result of a full-screen ad load, the loaded ad or the
 * load error. Both do nothing unless the app overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
