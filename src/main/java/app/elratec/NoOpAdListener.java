package app.elratec;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Touches no views: onAdFailedToLoad and onAdLoaded only log, so no constructor arguments are needed.
 */
public class NoOpAdListener extends AdListener {
    public NoOpAdListener() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("CASEY", "onAdFailedToLoad:sfdsdf " + adError.getCode());
        // Code to be executed when an ad request fails.
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        Log.d("CASEY", "onAdLoaded:55555 ");
        // Code to be executed when an ad finishes loading.
    }

}
