/*
 * Stand-in for the Google Mobile Ads SDK: the media of a native ad, here only its video controller.
 */
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
