/*
 * Orders apps Z to A by swapping the arguments of the case-insensitive label comparison, so "Maps"
 * comes before "camera". Labels are loaded through the activity's package manager on every
 * comparison.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class NameDescComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public NameDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return second.loadLabel(activity.packageManager).toString().compareToIgnoreCase(first.loadLabel(activity.packageManager).toString());
    }
}
