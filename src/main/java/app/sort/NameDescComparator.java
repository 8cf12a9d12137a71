/*
 * Sorts apps by label in reverse alphabetical order, ignoring letter case.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class NameDescComparator implements Comparator<ApplicationInfo> {
    public final AllSystemAppsActivity activity;
    public NameDescComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        // bInfo's label is compared against aInfo's, which reverses the order; labels that differ
        // only in case compare equal and keep their existing relative order.
        return bInfo.loadLabel(activity.packageManager).toString().
                compareToIgnoreCase(aInfo.loadLabel(activity.packageManager).toString());
    }
}
