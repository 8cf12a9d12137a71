package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.quavotix.appupdate.software.updateallapps.MainActivity;

/**
 * Logs a failed in-app review request; the activity argument is not kept.
 */
public class ReviewFailureListener implements OnFailureListener {

    public ReviewFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("REVIEW_LOG66", "onFailure: " + e.getMessage());
    }
}
