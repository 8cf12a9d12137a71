package app.ads;

import com.android.volley.toolbox.StringRequest;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the app's package name to the download counter.
 */
public class PackageNameRequest extends StringRequest {
    public final SplashActivity activity;

    public PackageNameRequest(SplashActivity activity, int method, String url, StringSuccessListener listener, VolleyErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
