/*
 * Holds the Context used by the dependency wiring and reads the optional "local_testing_dir"
 * string from the app's manifest meta-data. The lookup returns null when the package lookup fails,
 * when the app has no meta-data, or when the key is absent or not a string.
 */
package app.archive;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    public static String getLocalTestingDir(Context context) {
        Bundle metaData;
        try {
            // Without GET_META_DATA applicationInfo.metaData stays null and this method always
            // returns null.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException unused) {
            metaData = null;
        }
        if (metaData == null) {
            return null;
        }
        return metaData.getString("local_testing_dir");
    }
}
