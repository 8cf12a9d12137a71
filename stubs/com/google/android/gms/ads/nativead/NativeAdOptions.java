/*
 * Stand-in for the Google Mobile Ads SDK: native ad options. The blank ads of this stand-in have no
 * video, so the options are accepted and have no effect.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
