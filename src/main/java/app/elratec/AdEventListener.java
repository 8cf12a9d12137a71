/*
 * Clears AdsManager.nativeAdGuide to null whenever an ad load fails, dropping any stored ad.
 */
package app.elratec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdEventListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdsManager.nativeAdGuide = null;
    }
}
