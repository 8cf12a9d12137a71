package app.elratec;

import ads.response.b_2;

public class NativeAdLoadedListener implements b_2.c_2 {

    /**
     * Overwrites any ad stored earlier, so the latest load wins.
     */
    @Override
    public void a(b_2 nativeAd) {
        AdsManager.nativeAdGuide = nativeAd;
    }


}
