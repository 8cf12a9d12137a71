/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked, and does
 * nothing else.
 */
package app.updates;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
      public DismissDialogListener(UpdatesActivity updatesActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
