package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

/**
 * The feedback sheet's submit: an empty text is refused with a message; otherwise the text is
 * handed to a send intent and the sheet closes.
 */
public class RequiredTextClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText editText;
    public final BottomSheetDialog dialog;

    public RequiredTextClickListener(MainActivity activity, EditText editText, BottomSheetDialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please enter your feedback.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Send feedback"));
        dialog.dismiss();
    }
}
