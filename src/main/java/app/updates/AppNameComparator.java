/*
 * Orders rows by appName, ascending only, with case-sensitive String.compareTo; a null appName
 * throws NullPointerException.
 */
package app.updates;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.Comparator;

public class AppNameComparator implements Comparator<AppInfo> {
    @Override
    public int compare(AppInfo appInfo, AppInfo appInfo2) {
        return appInfo.appName.compareTo(appInfo2.appName);
    }

    public AppNameComparator(UpdatesActivity mainActivity) {
    }
}
