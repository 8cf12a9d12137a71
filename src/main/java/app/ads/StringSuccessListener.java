package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Logs the download counter's reply; the activity argument is not kept.
 */
public class StringSuccessListener implements Response.Listener<String> {

    public StringSuccessListener(SplashActivity activity) {
    }

    @Override
    public void onResponse(String response) {
        Log.d("ASD", "download count: " + response);
    }
}
