/*
 * Closes the given dialog when its view is tapped, without touching the activity or its list.
 */
package app.list;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(InstallAppsActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
