/*
 * Stand-in for the Google Mobile Ads SDK: the switch and shared steps of this stand-in. The stand-in
 * reaches no ad server: every load reports a no-fill error unless a test's own call to setFill(true)
 * makes loads fill with a blank ad; a load with an empty ad unit id reports an invalid request.
 * Results are posted to the main thread, as the SDK delivers them.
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

    /** The error a load for the ad unit reports: invalid request for an empty id, else no fill; none when loads fill. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id.", "com.google.android.gms.ads");
        }
        return fill ? null : new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs the step on the main thread, after the caller's current step. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** Hands the blank ad, or the load error, to a full-screen ad's load callback. */
    public static <T> void load(String adUnitId, final AdLoadCallback<T> loadCallback, final T blankAd) {
        final LoadAdError error = loadError(adUnitId);
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    loadCallback.onAdLoaded(blankAd);
                } else {
                    loadCallback.onAdFailedToLoad(error);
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
