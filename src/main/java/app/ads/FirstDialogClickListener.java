package app.ads;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.MainActivity;

/**
 * The first-run notice's button: stores that it was seen and closes it, so it shows once.
 */
public class FirstDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public FirstDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("FIRST_Dialog", false);
        activity.prefsEditor.apply();
        dialog.dismiss();
    }
}
