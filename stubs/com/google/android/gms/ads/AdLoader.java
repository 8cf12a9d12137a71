/*
 * Stand-in for the Google Mobile Ads SDK: the native ad loader and its builder. A load reports the
 * load error (see AdsStandIn) to the ad listener on the main thread, or, when a test made loads
 * fill, hands a blank native ad (headline "Ad", no body, call to action or icon, media without
 * video) to the native listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private final String adUnitId;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored here; the result comes from AdsStandIn, not from the network as in
     * the SDK.
     */
    public void loadAd(AdRequest adRequest) {
        final LoadAdError error = AdsStandIn.loadError(adUnitId);
        AdsStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (nativeAdLoadedListener != null) {
                        nativeAdLoadedListener.onNativeAdLoaded(blankNativeAd());
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }

    private static NativeAd blankNativeAd() {
        final VideoController videoController = new VideoController();
        final MediaContent mediaContent = new MediaContent() {
            @Override
            public VideoController getVideoController() {
                return videoController;
            }
        };
        return new NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad";
            }

            @Override
            public String getBody() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public NativeAd.Image getIcon() {
                return null;
            }

            @Override
            public MediaContent getMediaContent() {
                return mediaContent;
            }

            @Override
            public void destroy() {
                // A blank ad holds nothing to release.
            }
        };
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
