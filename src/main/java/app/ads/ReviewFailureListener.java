package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.quavotix.appupdate.software.updateallapps.MainActivity;

/**
 * Logs a failed in-app review request.
 */
public class ReviewFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public ReviewFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("REVIEW_LOG66", "onFailure: " + e.getMessage());
    }
}
