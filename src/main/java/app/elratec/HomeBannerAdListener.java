package app.elratec;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class HomeBannerAdListener extends AdListener {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;

    /**
     * All three views must be non-null: onAdFailedToLoad uses each one without a check.
     */
    public HomeBannerAdListener(FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {

        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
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
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Only frameLayout is hidden here; linearLayout and relativeLayout keep their visibility.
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
