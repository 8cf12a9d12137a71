package app.elratec;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c4.m_2;

public class BannerAdListener3 extends c4.c_2 {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;

    /**
     * Both layouts must be non-null: c uses each one without a check.
     */
    public BannerAdListener3(FrameLayout frameLayout, LinearLayout linearLayout) {

        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;

    }

    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(m_2 adError) {
        Log.d("JORDAN", "BigBanner_ID1 onAdFailedToLoad: " + adError.a);
        // Code to be executed when an ad request fails.

        frameLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Only frameLayout is hidden here; linearLayout keeps its visibility.
     */
    @Override
    public void e() {
        Log.d("JORDAN", "BigBanner_ID1 onAdLoaded: ");
        frameLayout.setVisibility(View.GONE);
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void g() {
    }
}
