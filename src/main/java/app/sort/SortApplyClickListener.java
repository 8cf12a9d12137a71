/*
 * Applies the choice recorded by the six option listeners. It sorts the activity's appList in
 * place, builds a new adapter over that same list, hands the adapter to the list view and then
 * closes the dialog.
 */
package app.sort;

import android.app.Dialog;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import app.list.AppListAdapter;

import java.util.Collections;

public class SortApplyClickListener implements View.OnClickListener {
    public final AllSystemAppsActivity activity;
    public final Dialog dialog;
    public SortApplyClickListener(AllSystemAppsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String sortKey = activity.sortKey;
        final boolean ascending = activity.ascending;
        // sortKey must not be null, because switching on a null String throws
        // NullPointerException. Any value other than the three labels leaves the list in its
        // current order but still rebinds it.
        switch (sortKey) {
            case "name": {
                // Collections.sort is stable and changes activity.appList itself, so apps that
                // compare equal keep their previous relative order.
                Collections.sort(activity.appList, ascending ? new NameAscComparator(activity) : new NameDescComparator(activity));
            } break;
            case "size": {
                Collections.sort(activity.appList, ascending ? new SizeAscComparator(activity) : new SizeDescComparator(activity));
            } break;
            case "installdate": {
                Collections.sort(activity.appList, ascending ? new InstallDateAscComparator(activity) : new InstallDateDescComparator(activity));
            } break;
        }

        // The adapter is rebuilt over the already sorted list and replaces the activity's adapter
        // field before the view is refreshed.
        activity.adapter = new AppListAdapter(activity,
                R.layout.snippet_list_row, activity.appList);
        activity.setListAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        // The dialog is closed only after the list has been rebound.
        this.dialog.dismiss();
    }
}
