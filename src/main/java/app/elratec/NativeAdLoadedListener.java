/*
 * Stores each loaded native ad in AdsManager.nativeAdGuide, replacing any ad stored there before.
 */
package app.elratec;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdsManager.nativeAdGuide = nativeAd;
    }


}
