package app.ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavotix.appupdate.software.updateallapps.MainActivity;

/**
 * Closes the feedback sheet without sending; the activity argument is not kept.
 */
public class DismissOnClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissOnClickListener(MainActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
