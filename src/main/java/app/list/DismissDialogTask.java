/*
 * Runs after the one-second delay set up by AppListAdapter. It shows the shared preloaded
 * interstitial over the adapter's activity, then dismisses the loading dialog that covered the
 * wait.
 */
package app.list;

import android.app.Dialog;

import app.elratec.AdsManager;

public class DismissDialogTask implements Runnable {
    public final AppListAdapter adapter;
    public final Dialog dialog;

    public DismissDialogTask(AppListAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        AdsManager.interstitialAd.show(adapter.activity);
        dialog.dismiss();
    }
}
