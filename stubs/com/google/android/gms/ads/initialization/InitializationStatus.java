/*
 * Stand-in for the Google Mobile Ads SDK: the status handed to OnInitializationCompleteListener. The
 * app only receives it, so it has no members.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
