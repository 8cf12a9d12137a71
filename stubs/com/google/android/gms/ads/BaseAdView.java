/*
 * Stand-in for the Google Mobile Ads SDK: the banner view. It stays an empty frame; a load reports
 * the load error (see AdsStandIn) to its listener on the main thread, or, when a test made loads
 * fill, that the ad loaded and then, as it is shown, its impression.
 * The listener is read when the result arrives, so one set after loadAd still hears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unset ad size or unit id is not checked here; the SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        final LoadAdError error = AdsStandIn.loadError(adUnitId);
        AdsStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (error == null) {
                    adListener.onAdLoaded();
                    AdsStandIn.post(new Runnable() {
                        @Override
                        public void run() {
                            adListener.onAdImpression();
                        }
                    });
                } else {
                    adListener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
