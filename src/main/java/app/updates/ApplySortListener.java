/*
 * Applies the sort chosen in the sort dialog when its confirm control is clicked. The Asc/Desc
 * click listeners only record sortKey and ascending on UpdatesActivity. This listener reads those
 * fields, picks the matching comparator, sorts the adapter's visible list, refreshes the adapter
 * and closes the dialog.
 */
package app.updates;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Sorts the list the adapter shows by the chosen key and direction, then refreshes the adapter.
 */
public class  ApplySortListener implements View.OnClickListener{
    public final UpdatesActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        String sortKey = this.activity.sortKey;
        boolean ascending = this.activity.ascending;
        Bundle extras = this.activity.getIntent().getExtras();
        // Sorting runs only when the activity's launch intent carried extras; otherwise the list
        // keeps its order, but the refresh and dismiss below still happen.
        if (extras != null) {
            // Sorted in place: the adapter's own list, so the change shows.
            ArrayList<AppInfo> apps = this.activity.adapter.filteredApps;
            // A null sortKey throws NullPointerException here, before the switch. A key other than
            // name, size or installdate matches no case and leaves the order unchanged.
            Objects.requireNonNull(sortKey);
            Comparator<AppInfo> comparator;
            switch (sortKey) {
                case "name":
                    comparator = new NameComparator(this.activity, ascending);
                    Collections.sort(apps, comparator);
                    break;
                case "size":
                    comparator = new SizeComparator(this.activity, ascending);
                    Collections.sort(apps, comparator);
                    break;
                case "installdate":
                    comparator = new InstallDateComparator(this.activity, ascending);
                    Collections.sort(apps, comparator);
                    break;
            }
        }

        // notifies the adapter's observers that the data changed
        this.activity.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }

    public ApplySortListener(UpdatesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
