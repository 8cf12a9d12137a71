package app.elratec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c4.m_2;

public class FrameAdListener extends c4.c_2 {
    public final FrameLayout frameLayout;
    public final ViewGroup viewGroup;

    /**
     * Both views must be non-null; c hides both, e hides only frameLayout.
     */
    public FrameAdListener(FrameLayout frameLayout, ViewGroup viewGroup) {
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
        frameLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.GONE);
        // Code to be executed when an ad request fails.
    }


    @Override
    public void e() {
        frameLayout.setVisibility(View.GONE);

        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void g() {
    }
}
