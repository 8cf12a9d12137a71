/*
 * Sorts apps from smallest to largest, using the activity's sizeOf value for each package name.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class SizeAscComparator implements Comparator<ApplicationInfo> {
    public final AllSystemAppsActivity activity;
    public SizeAscComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        // Both sizes are fetched on every comparison, and Long.compare avoids the overflow that
        // subtracting two longs could cause.
        return Long.compare(AllSystemAppsActivity.sizeOf(activity, aInfo.packageName),
                AllSystemAppsActivity.sizeOf(activity, bInfo.packageName));
    }
}
