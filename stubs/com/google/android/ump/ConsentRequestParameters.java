/*
 * Stand-in for the consent SDK's ConsentRequestParameters: the update always succeeds here, so the
 * request's settings change nothing and are not kept.
 */
package com.google.android.ump;

public class ConsentRequestParameters {

    ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
