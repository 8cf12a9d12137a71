package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps oldest install first; the install time is fetched for each package on every
 * comparison.
 */
public class InstallDateAscComparator implements Comparator {

    public final InstallAppsActivity activity;

    public InstallDateAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return Long.compare(this.activity.getInstallTime(f1.packageName), this.activity.getInstallTime(f2.packageName));
    }
}
