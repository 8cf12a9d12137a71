package app.list;

import android.content.pm.ApplicationInfo;

import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Comparator;

/**
 * Orders apps smallest size first; the size is fetched for each package on every comparison.
 */
public class SizeAscComparator implements Comparator {

    public final InstallAppsActivity activity;

    public SizeAscComparator(InstallAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object first, Object second) {
        ApplicationInfo f1 = (ApplicationInfo) first;
        ApplicationInfo f2 = (ApplicationInfo) second;
        return Long.compare(this.activity.getApkSize(f1.packageName), this.activity.getApkSize(f2.packageName));
    }
}
