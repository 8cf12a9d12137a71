/*
 * Stand-in for the Google Mobile Ads SDK: an ad request and its builder. No request leaves the
 * device, so test devices and network extras are accepted and not sent anywhere.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /** Extras for one ad network adapter, e.g. the "collapsible" banner extra for AdMobAdapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
