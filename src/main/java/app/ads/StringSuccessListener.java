package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Logs the download counter's reply.
 */
public class StringSuccessListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public StringSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.d("ASD", "download count: " + response);
    }
}
