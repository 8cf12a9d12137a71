/*
 * Orders apps A to Z by their labels, loaded through the activity's package manager, ignoring
 * case, so "camera" sorts before "Maps". Both labels are loaded again on every comparison.
 */
package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

public class NameAscComparator implements Comparator<ApplicationInfo> {

    public final InstallAppsActivity activity;

    public NameAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        return first.loadLabel(activity.packageManager).toString().compareToIgnoreCase(second.loadLabel(activity.packageManager).toString());
    }
}
