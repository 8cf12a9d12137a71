/*
 * Sorts apps alphabetically by the label the package manager reports, ignoring letter case.
 */
package app.sort;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.Comparator;

public class NameAscComparator implements Comparator<ApplicationInfo> {
    public final AllSystemAppsActivity activity;
    public NameAscComparator(AllSystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo aInfo, ApplicationInfo bInfo) {
        // Each comparison loads both labels again. Case is ignored, so "Calendar" sorts before
        // "camera", since 'l' comes before 'm'.
        return aInfo.loadLabel(activity.packageManager).toString().
                compareToIgnoreCase(bInfo.loadLabel(activity.packageManager).toString());
    }
}
