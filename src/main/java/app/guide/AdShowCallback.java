package app.guide;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;

import app.elratec.AdState;
import app.elratec.AdsManager;

/**
 * Full-screen callbacks for the cached guide interstitial; dismiss and show failure both continue
 * to MainActivity.
 */
public class AdShowCallback extends FullScreenContentCallback {
    public final All_Guides guidesActivity;

    public AdShowCallback(All_Guides guidesActivity) {
        this.guidesActivity = guidesActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        AdState.isAdShowing = false;
        guidesActivity.openMainActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        guidesActivity.openMainActivity();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The cached ad is used up once shown.
        AdsManager.interstitialAdSecondary = null;
        Log.d("TAG", "The ad was shown.");
    }
}
