/*
 * Stand-in for the Google Mobile Ads SDK: the switch and shared steps of this stand-in. The stand-in
 * reaches no ad server: every load reports a no-fill error unless a test's own call to setFill(true)
 * makes loads fill with a blank ad. Results are posted to the main thread, as the SDK delivers them.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdsStandIn {
    private static volatile boolean fill = false;

    /** Only tests call this: true makes every later load fill with a blank ad, false (default) reports no fill. */
    public static void setFill(boolean fill) {
        AdsStandIn.fill = fill;
    }

    public static boolean isFill() {
        return fill;
    }

    /** The error every load reports when it does not fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs the step on the main thread, after the caller's current step. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** Hands the blank ad, or the no-fill error, to a full-screen ad's load callback. */
    public static <T> void load(final AdLoadCallback<T> loadCallback, final T blankAd) {
        final boolean filled = fill;
        post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    loadCallback.onAdLoaded(blankAd);
                } else {
                    loadCallback.onAdFailedToLoad(noFill());
                }
            }
        });
    }

    /** Reports a blank full-screen ad shown, then dismissed, to the callback set at each step. */
    public static void show(final Supplier<FullScreenContentCallback> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback.get() != null) {
                    callback.get().onAdShowedFullScreenContent();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback.get() != null) {
                            callback.get().onAdDismissedFullScreenContent();
                        }
                    }
                });
            }
        });
    }
}
