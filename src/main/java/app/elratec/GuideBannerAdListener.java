package app.elratec;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class GuideBannerAdListener extends AdListener {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    /**
     * Both layouts must be non-null: onAdFailedToLoad uses each one without a check.
     */
    public GuideBannerAdListener(FrameLayout frameLayout, LinearLayout linearLayout) {

        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;

    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("JORDAN", "BigBanner_ID1 onAdFailedToLoad: " + adError.getCode());
        // Code to be executed when an ad request fails.

        frameLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Only frameLayout is hidden here; linearLayout keeps its visibility.
     */
    @Override
    public void onAdLoaded() {
        Log.d("JORDAN", "BigBanner_ID1 onAdLoaded: ");
        frameLayout.setVisibility(View.GONE);
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdOpened() {
    }
}
