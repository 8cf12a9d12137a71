/*
 * Orders apps oldest install first by comparing the install times the activity returns for each
 * package. Long.compare avoids subtraction overflow; for times 100 and 200 it returns -1, so the
 * first app stays first.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class InstallDateAscComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public InstallDateAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return Long.compare(this.activity.getInstallTime(first.packageName), this.activity.getInstallTime(second.packageName));
    }
}
