package app.ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavotix.appupdate.software.updateallapps.MainActivity;

/**
 * Closes the feedback sheet without sending.
 */
public class DismissOnClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public DismissOnClickListener(MainActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
