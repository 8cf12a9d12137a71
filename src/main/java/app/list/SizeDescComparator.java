package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps largest size first by swapping the operands to Long.compare.
 */
public class SizeDescComparator implements Comparator {

    public final InstallAppsActivity activity;

    public SizeDescComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return Long.compare(activity.getApkSize(f2.packageName), activity.getApkSize(f1.packageName));
    }
}
