/*
 * Orders rows by appName with case-sensitive String.compareTo, and swaps the arguments to sort
 * descending.
 */
package app.updates;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.Comparator;

public class NameComparator implements Comparator<AppInfo> {
    public final boolean ascending;

    @Override
    public int compare(AppInfo appInfo, AppInfo appInfo2) {
        if (this.ascending) {
            // Uppercase letters sort before lowercase ones: "Zeta" comes before "alpha" because
            // 'Z' is 90 and 'a' is 97.
            return appInfo.appName.compareTo(appInfo2.appName);
        }
        return appInfo2.appName.compareTo(appInfo.appName);
    }

    public NameComparator(UpdatesActivity activity, boolean ascending) {
        this.ascending = ascending;
    }
}
