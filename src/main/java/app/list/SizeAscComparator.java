/*
 * Orders apps smallest first by the APK sizes the activity reports for each package. Long.compare
 * avoids overflow on large values; for 5 and 9 it returns -1, so the 5 stays first.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class SizeAscComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public SizeAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return Long.compare(this.activity.getApkSize(first.packageName), this.activity.getApkSize(second.packageName));
    }
}
