/*
 * Sorts apps from largest to smallest, reading each package's size through the activity.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class SizeDescComparator implements Comparator<ApplicationInfo> {
    public final AllSystemAppsActivity activity;
    public SizeDescComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        final long aSize = AllSystemAppsActivity.sizeOf(activity, aInfo.packageName);
        final long bSize = AllSystemAppsActivity.sizeOf(activity, bInfo.packageName);
        // Passing bSize first reverses the order: with sizes 10 and 50, compare(50, 10) is
        // positive, so the larger app comes first.
        return Long.compare(bSize, aSize);
    }
}
