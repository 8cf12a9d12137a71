package app.updates;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.Comparator;

/**
 * Compares size as longs; Long.compare avoids the overflow that subtracting large sizes could
 * cause.
 */
public class SizeComparator implements Comparator<AppInfo> {
    public final boolean ascending;

    @Override
    public int compare(AppInfo appInfo, AppInfo appInfo2) {
        long j = appInfo.size;
        long j2 = appInfo2.size;
        if (this.ascending) {
            // Equal sizes return 0, and the stable sort keeps their earlier order.
            return Long.compare(j, j2);
        }
        return Long.compare(j2, j);
    }

    public SizeComparator(UpdatesActivity activity, boolean ascending) {
        this.ascending = ascending;
    }
}
