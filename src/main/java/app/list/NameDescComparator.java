package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps by label, Z to A, ignoring case, by swapping the operands rather than negating the
 * result.
 */
public class NameDescComparator implements Comparator {

    public final InstallAppsActivity activity;

    public NameDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return f2.loadLabel(activity.packageManager).toString().compareToIgnoreCase(f1.loadLabel(activity.packageManager).toString());
    }
}
