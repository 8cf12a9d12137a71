package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Logs a failed post to the download counter.
 */
public class VolleyErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public VolleyErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("ASD", "download count failed: " + error);
    }
}
