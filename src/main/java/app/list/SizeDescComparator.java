/*
 * Orders apps largest first by swapping the arguments to Long.compare on the activity's APK sizes.
 * For 5 and 9 it returns 1, so the 9 comes first.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class SizeDescComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public SizeDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return Long.compare(activity.getApkSize(second.packageName), activity.getApkSize(first.packageName));
    }
}
