/*
 * Orders apps from the earliest install date to the latest, using the activity's installDateOf
 * lookup for each package name.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class InstallDateAscComparator implements Comparator<ApplicationInfo> {

    public final AllSystemAppsActivity activity;
    public InstallDateAscComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        // Long.compare gives the sign without subtracting, so large timestamps cannot overflow.
        // The date is looked up for both apps on every comparison, with no caching.
        return Long.compare(AllSystemAppsActivity.installDateOf(activity, aInfo.packageName),
                AllSystemAppsActivity.installDateOf(activity, bInfo.packageName));
    }
}
