/*
 * Stand-in for the Google Mobile Ads SDK: video options for native ads. No video plays here, so the
 * options are accepted and have no effect.
 */
package com.google.android.gms.ads;

public final class VideoOptions {

    VideoOptions(Builder builder) {
    }

    public static final class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
