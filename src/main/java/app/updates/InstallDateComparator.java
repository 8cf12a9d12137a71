/*
 * Orders rows by installDate read as a number, and swaps the arguments to sort descending.
 */
package app.updates;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.Comparator;

public class InstallDateComparator implements Comparator<AppInfo> {
    public final boolean ascending;

    @Override
    public int compare(AppInfo appInfo, AppInfo appInfo2) {
        // Parsing happens on every comparison. Numeric order puts "5" before "12", where string
        // order would not, and a null or non-digit value throws NumberFormatException.
        long installDate = Long.parseLong(appInfo.installDate);
        long otherInstallDate = Long.parseLong(appInfo2.installDate);
        if (this.ascending) {
            return Long.compare(installDate, otherInstallDate);
        }
        return Long.compare(otherInstallDate, installDate);
    }

    public InstallDateComparator(UpdatesActivity activity, boolean ascending) {
        this.ascending = ascending;
    }
}
