/*
 * Stand-in for the Google Mobile Ads SDK: the listener that MobileAds.initialize tells when the SDK
 * is ready.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
