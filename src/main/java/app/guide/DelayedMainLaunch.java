package app.guide;

import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;

import app.elratec.AdsManager;

/**
 * Posted for 3 s when the last guide page opens after the first guide was shown: shows the cached
 * guide interstitial when there is one, otherwise requests one, which opens MainActivity when none
 * loads.
 */
public class DelayedMainLaunch implements Runnable {
    public final All_Guides guidesActivity;

    public DelayedMainLaunch(All_Guides guidesActivity) {
        this.guidesActivity = guidesActivity;
    }

    @Override
    public void run() {
        if (AdsManager.interstitialAdSecondary != null) {
            AdsManager.interstitialAdSecondary.setFullScreenContentCallback(new AdShowCallback(guidesActivity));
            AdsManager.interstitialAdSecondary.show(guidesActivity);
        } else {
            guidesActivity.showInterstitialAd();
        }
    }
}
