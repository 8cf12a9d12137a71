/*
 * Stand-in for the Google Mobile Ads SDK: the banner view the app creates (see BaseAdView).
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
