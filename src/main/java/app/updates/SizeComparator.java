/*
 * Orders rows by the numeric size field, and swaps the arguments to sort descending.
 */
package app.updates;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.Comparator;

public class SizeComparator implements Comparator<AppInfo> {
    public final boolean ascending;

    @Override
    public int compare(AppInfo appInfo, AppInfo appInfo2) {
        if (this.ascending) {
            // Example, ascending: sizes 2048 and 1024 give a positive result, so 1024 sorts first.
            // Long.compare avoids the overflow that a subtraction could hit.
            return Long.compare(appInfo.size, appInfo2.size);
        }
        return Long.compare(appInfo2.size, appInfo.size);
    }

    public SizeComparator(UpdatesActivity activity, boolean ascending) {
        this.ascending = ascending;
    }
}
