/*
 * Applies the sort option chosen in the sort dialog. It reads the key and direction that the
 * Sort*Listener classes store on the activity and sorts the activity's installed app list in place
 * with the matching comparator. It then sets a fresh adapter over the sorted list and closes the
 * dialog. Choosing an option only records it; nothing is reordered until this listener runs.
 */
package app.list;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import java.util.Collections;
import java.util.Objects;

public class ApplySortClickListener implements View.OnClickListener {

    public final InstallAppsActivity activity;
    public final Dialog dialog;

    public ApplySortClickListener(InstallAppsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String sortKey = activity.sortKey;
        boolean ascending = activity.ascending;
        // A null key fails here with NullPointerException, before the switch. A key other than the
        // three handled leaves the order unchanged, but the adapter is still rebuilt.
        Objects.requireNonNull(sortKey);
        switch (sortKey) {
            case "name":
                if (ascending) {
                    // Collections.sort is stable, so apps with equal labels, sizes or install
                    // times keep their previous relative order.
                    Collections.sort(activity.installedApps, new NameAscComparator(activity));
                } else {
                    Collections.sort(activity.installedApps, new NameDescComparator(activity));
                }
                break;
            case "size":
                if (ascending) {
                    Collections.sort(activity.installedApps, new SizeAscComparator(activity));
                } else {
                    Collections.sort(activity.installedApps, new SizeDescComparator(activity));
                }
                break;
            case "installdate":
                if (ascending) {
                    Collections.sort(activity.installedApps, new InstallDateAscComparator(activity));
                } else {
                    Collections.sort(activity.installedApps, new InstallDateDescComparator(activity));
                }
                break;
        }
        activity.appAdapter = new AppListAdapter(activity, R.layout.snippet_list_row,
                activity.installedApps);
        activity.setListAdapter(activity.appAdapter);
        activity.appAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
