package app.elratec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class FrameAdListener extends AdListener {
    public final FrameLayout frameLayout;
    public final ViewGroup viewGroup;

    /**
     * Both views must be non-null; onAdFailedToLoad hides both, onAdLoaded hides only frameLayout.
     */
    public FrameAdListener(FrameLayout frameLayout, ViewGroup viewGroup) {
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
        frameLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.GONE);
        // Code to be executed when an ad request fails.
    }


    @Override
    public void onAdLoaded() {
        frameLayout.setVisibility(View.GONE);

        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdOpened() {
    }
}
