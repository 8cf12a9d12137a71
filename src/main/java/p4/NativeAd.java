/*
 * An abstract native ad with three nullable string getters and nullable media content, plus the
 * callback interface through which a loaded ad is delivered as non-null.
 */
package p4;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import c4.n_2;

public abstract class NativeAd {
    @RecentlyNullable
    public abstract String a();

    @RecentlyNullable
    public abstract String b();

    @RecentlyNullable
    public abstract String c();

    @RecentlyNullable
    public abstract n_2 getMediaContent();

    public abstract static class a_2 {}

    public abstract static class b_3 {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@RecentlyNonNull NativeAd nativeAd);
    }
}
