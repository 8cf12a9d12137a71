package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.quavotix.appupdate.software.updateallapps.SplashActivity;

/**
 * Remote config fetched: stores each remote value the app reads in the preference file of that
 * name, under key "color" ("Ads_AllClick" as an int). A failed fetch stores nothing, so the
 * readers' defaults apply.
 */
public class AdConfigLoadListener implements OnCompleteListener<Boolean> {
    public static final String[] KEYS = {
            "Ads_Status", "Is_Splash_Inter", "Is_Language", "Is_Guide", "Is_Twist", "Is_Rating",
            "Is_Exitads", "Is_Home_Native", "Is_Guide_Native", "Is_language_Native",
            "Is_UpdateApp_Native", "Native_Color", "privacy_policy", "Ads1_Appopen",
            "Ads1_Appopen_Splash", "Ads1_Inter_Splash", "Ads1_Inter_Guide", "Ads1_Inter_Other",
            "Ads1_Banner_Home", "Ads1_Banner_Guide", "Ads1_Banner_AppUsage", "Ads1_Banner_InstallApp",
            "Ads1_Banner_UpdateApp", "Ads1_InlineBanner_Language", "Ads1_Native_Home",
            "Ads1_Native_Language", "Ads1_Native_Guide", "Ads1_Native_Exit", "Ads1_Native_UpdateApp"};

    public final SplashActivity activity;

    public AdConfigLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (!task.isSuccessful()) {
            return;
        }
        for (String key : KEYS) {
            activity.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
                    .putString("color", activity.remoteConfig.getString(key)).apply();
        }
        SharedPreferences.Editor clicks = activity.getSharedPreferences("Ads_AllClick", Context.MODE_PRIVATE).edit();
        clicks.putInt("color", (int) activity.remoteConfig.getLong("Ads_AllClick")).apply();
    }
}
