/*
 * Closes the dialog it was given when clicked; the activity argument is accepted but not kept.
 */
package app.sort;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogClickListener(AllSystemAppsActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
