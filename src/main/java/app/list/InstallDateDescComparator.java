package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps newest install first by swapping the operands to Long.compare, which avoids the
 * overflow risk of subtraction.
 */
public class InstallDateDescComparator implements Comparator {

    public final InstallAppsActivity activity;

    public InstallDateDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return Long.compare(activity.getInstallTime(f2.packageName), activity.getInstallTime(f1.packageName));
    }
}
