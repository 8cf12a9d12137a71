/*
 * Runs about one second after ItemClickListener shows its loading dialog; it shows the
 * interstitial that is already loaded and then closes the dialog.
 */
package app.updates;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.elratec.AdsManager;

public class DismissDialogRunnable implements Runnable {
    public final Dialog dialog;
    public final AppListAdapter adapter;

    @Override
    public void run() {
        boolean started = true;
        // the ad is only shown while the activity is at least started
        if (((AppCompatActivity) adapter.activity).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            started = false;
        }
        if (started) {
            AdsManager.interstitialAd.show(adapter.activity);
            dialog.dismiss();
        }

    }



    public DismissDialogRunnable(AppListAdapter appListAdapter, Dialog dialog) {
        this.adapter = appListAdapter;
        this.dialog = dialog;
    }
}
