package app.elratec;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c4.m_2;

public class BannerAdListener extends c4.c_2 {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;

    /**
     * All three views must be non-null: c uses each one without a check.
     */
    public BannerAdListener(FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {

        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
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
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Only frameLayout is hidden here; linearLayout and relativeLayout keep their visibility.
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
