package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Logs a failed post to the download counter; the activity argument is not kept.
 */
public class VolleyErrorListener implements Response.ErrorListener {

    public VolleyErrorListener(SplashActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("ASD", "download count failed: " + error);
    }
}
