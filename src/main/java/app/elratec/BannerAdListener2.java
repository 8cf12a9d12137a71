package app.elratec;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c4.m_2;

public class BannerAdListener2 extends c4.c_2 {
    public final FrameLayout frameLayout;
    public final ViewGroup viewGroup;

    /**
     * Both views must be non-null, since c uses them without a check.
     */
    public BannerAdListener2(FrameLayout frameLayout, ViewGroup viewGroup) {

        this.frameLayout = frameLayout;
        this.viewGroup = viewGroup;
    }

    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(m_2 adError) {
        Log.d("CASEY", "onAdFailedToLoad: ");
        Log.d("CASEY", "onAdFailedToLoad:codeee " + adError.a);

        // Code to be executed when an ad request fails.

        frameLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Unlike the other listeners, this one overrides d, with an empty body.
     */
    @Override
    public void d() {
    }

    @Override
    public void e() {
        Log.d("CASEY", "onAdLoaded: ");
        frameLayout.setVisibility(View.GONE);
        // Code to be executed when an ad finishes loading.
    }

    /**
     * Hides frameLayout as e does; viewGroup keeps its visibility.
     */
    @Override
    public void g() {
        Log.d("CASEY", "onAdOpened: ");
        frameLayout.setVisibility(View.GONE);
    }
}
