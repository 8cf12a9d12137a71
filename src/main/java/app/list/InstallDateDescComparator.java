/*
 * Orders apps newest install first by swapping the arguments to Long.compare. For install times
 * 100 and 200 it returns 1, so the app installed at 200 comes first.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class InstallDateDescComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public InstallDateDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return Long.compare(activity.getInstallTime(second.packageName), activity.getInstallTime(first.packageName));
    }
}
