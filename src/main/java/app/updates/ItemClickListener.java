/*
 * Decides what happens when a row's check button is tapped: open the detail screen at once, or
 * show an interstitial first. With no network the detail opens directly. Otherwise
 * AdState.clickCount is raised and compared with the threshold from AdsManager.getAllClickCount.
 * Below the threshold the detail opens directly. At or above it, an ad that is already loaded is
 * shown after a short loading dialog, or else a new ad is requested, and the ad callbacks open the
 * detail afterwards.
 */
package app.updates;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotix.appupdate.software.updateallapps.R;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final AppListAdapter adapter;

    @Override
    public void onClick(View v) {
        if (AdsManager.isNetworkConnected(adapter.activity)) {
            // Example with a threshold of 3: taps one and two open the detail directly, and tap
            // three takes the ad path. Only the ad-dismissed callbacks reset the count, so after
            // an ad fails the next tap takes the ad path again.
            AdState.clickCount++;
            if (AdState.clickCount >= AdsManager.getAllClickCount(adapter.activity)) {
                Log.d("DEVTAG33", "onClick:if homeclick emulator ");

                if (AdsManager.interstitialAd != null) {
                    Log.d("DEVTAG33", "onClick:mHomeInterstitialAd emulator ");
                    Dialog dialog = new Dialog(adapter.activity, R.style.full_screen_dialog);
                    dialog.setContentView(LayoutInflater.from(adapter.activity).inflate(R.layout.ad_load_dialog, null));
                    dialog.setCancelable(false);
                    dialog.show();
                    // The loading dialog fills the screen.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // The delayed runnable shows the ad about one second later. Both it and this
                    // method run on this thread's looper, so the content callback set just below
                    // is already in place when the runnable runs.
                    new Handler().postDelayed(new DismissDialogRunnable(adapter, dialog), 1000);
                    // sets the full screen content callback of the loaded ad
                    AdsManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(adapter, position));

                }
                else{
                    Log.d("DEVTAG33", "onClick:else mHomeInterstitialAd emulator ");
                    // If ads are not switched on or there is no ad unit id, no load is attempted
                    // and the detail opens directly.
                    if (!AdsManager.isNetworkConnected(adapter.activity) || !AdsManager.getAdsStatus(adapter.activity).equalsIgnoreCase("on") || AdsManager.getInterOtherAdId(adapter.activity).equals("")) {
                        adapter.openDetail(position);
                    } else {
                        final Dialog dialog = new Dialog(adapter.activity, R.style.full_screen_dialog);
                        dialog.setContentView(LayoutInflater.from(adapter.activity).inflate(R.layout.ad_load_dialog, null));
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // loads an interstitial ad with a new ad request
                        InterstitialAd.load(adapter.activity, AdsManager.getInterOtherAdId(adapter.activity), new AdRequest.Builder().build(), new InterstitialLoadCallback(adapter, dialog, position));
                    }
                }
            } else {
                Log.d("DEVTAG33", "onClick:else homeclick emulator");

                adapter.openDetail(position);

            }
        }
        else {
            adapter.openDetail(position);
        }


    }

    public ItemClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
