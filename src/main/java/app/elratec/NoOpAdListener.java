package app.elratec;

import android.util.Log;

import c4.m_2;

/**
 * Touches no views: c and e only log, so no constructor arguments are needed.
 */
public class NoOpAdListener extends c4.c_2 {
    public NoOpAdListener() {
    }

    @Override
    public void T() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(m_2 adError) {
        Log.d("CASEY", "onAdFailedToLoad:sfdsdf " + adError.a);
        // Code to be executed when an ad request fails.
    }

    @Override
    public void g() {
    }

    @Override
    public void e() {
        Log.d("CASEY", "onAdLoaded:55555 ");
        // Code to be executed when an ad finishes loading.
    }

}
