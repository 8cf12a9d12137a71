/*
 * Orders apps from the most recent install date to the oldest, using the same per-package lookup
 * as the ascending comparator.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class InstallDateDescComparator implements Comparator<ApplicationInfo> {

    public final AllSystemAppsActivity activity;

    public InstallDateDescComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        final long aDate = AllSystemAppsActivity.installDateOf(activity, aInfo.packageName);
        final long bDate = AllSystemAppsActivity.installDateOf(activity, bInfo.packageName);
        // The arguments are swapped to reverse the order: with aDate 100 and bDate 200,
        // compare(200, 100) is positive, so b comes first.
        return Long.compare(bDate, aDate);
    }
}
