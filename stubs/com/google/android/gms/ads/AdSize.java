/*
 * Stand-in for the Google Mobile Ads SDK: a banner size in dp, the fixed sizes and the anchored
 * adaptive size for a given width.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner of the given width for the screen as it is turned now. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchoredAdaptive(context.getResources().getConfiguration().screenHeightDp, width);
    }

    /** An anchored banner of the given width for the screen held upright. */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Configuration config = context.getResources().getConfiguration();
        return anchoredAdaptive(Math.max(config.screenHeightDp, config.screenWidthDp), width);
    }

    // Own rule of this stand-in: a tenth of the screen height, kept between 50 and 90 dp.
    private static AdSize anchoredAdaptive(int screenHeightDp, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, screenHeightDp / 10)));
    }
}
