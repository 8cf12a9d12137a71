/*
 * Stand-in for the Google Mobile Ads SDK: the banner view. It stays an empty frame; a load reports
 * no fill to its listener on the main thread, or, when a test made loads fill, that the ad loaded.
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

    public void loadAd(AdRequest adRequest) {
        final boolean fill = AdsStandIn.isFill();
        AdsStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fill) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdsStandIn.noFill());
                }
            }
        });
    }
}
