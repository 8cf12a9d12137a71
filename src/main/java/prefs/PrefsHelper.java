package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes one string into a preference file.
 */
public class PrefsHelper {
    public static void saveString(Context context, String file, int mode, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, mode).edit();
        editor.putString(key, value);
        // apply returns at once and writes in the background, so no write result is reported.
        editor.apply();
    }
}
