package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps by label, A to Z, ignoring case; each comparison loads both labels from the package
 * manager again.
 */
public class NameAscComparator implements Comparator {

    public final InstallAppsActivity activity;

    public NameAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return f1.loadLabel(activity.packageManager).toString().compareToIgnoreCase(f2.loadLabel(activity.packageManager).toString());
    }
}
