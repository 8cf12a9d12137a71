package app.elratec;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class LanguageBannerAdListener extends AdListener {
    public final FrameLayout frameLayout;
    public final ViewGroup viewGroup;

    /**
     * Both views must be non-null, since onAdFailedToLoad uses them without a check.
     */
    public LanguageBannerAdListener(FrameLayout frameLayout, ViewGroup viewGroup) {

        this.frameLayout = frameLayout;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("CASEY", "onAdFailedToLoad: ");
        Log.d("CASEY", "onAdFailedToLoad:codeee " + adError.getCode());

        // Code to be executed when an ad request fails.

        frameLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Unlike the other listeners, this one overrides onAdImpression, with an empty body.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        Log.d("CASEY", "onAdLoaded: ");
        frameLayout.setVisibility(View.GONE);
        // Code to be executed when an ad finishes loading.
    }

    /**
     * Hides frameLayout as onAdLoaded does; viewGroup keeps its visibility.
     */
    @Override
    public void onAdOpened() {
        Log.d("CASEY", "onAdOpened: ");
        frameLayout.setVisibility(View.GONE);
    }
}
