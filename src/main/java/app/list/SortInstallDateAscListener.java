/*
 * Records an ascending install-date sort as the pending choice. On tap it marks this option's icon
 * selected and the other five unselected, then stores the key and direction on the activity.
 * ApplySortClickListener reads them there when the sort is applied, so the list is not reordered
 * here.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

public class SortInstallDateAscListener implements View.OnClickListener {
    public final InstallAppsActivity activity;
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public final ImageView dateAscIcon;
    public final ImageView dateDescIcon;

    /**
     * Arguments come in the order name ascending, name descending, date descending, date
     * ascending, size ascending, size descending. Passing them in any other order marks the wrong
     * icon.
     */
    public SortInstallDateAscListener(InstallAppsActivity activity, ImageView nameAscIcon,
                               ImageView nameDescIcon, ImageView dateDescIcon, ImageView dateAscIcon, ImageView sizeAscIcon, ImageView sizeDescIcon) {
        this.activity = activity;
        this.nameAscIcon = nameAscIcon;
        this.nameDescIcon = nameDescIcon;
        this.dateAscIcon = dateAscIcon;
        this.dateDescIcon = dateDescIcon;
        this.sizeAscIcon = sizeAscIcon;
        this.sizeDescIcon = sizeDescIcon;

    }

    @Override
    public void onClick(View v) {
        nameAscIcon.setImageResource(R.drawable.img_unselected);
        nameDescIcon.setImageResource(R.drawable.img_unselected);
        dateAscIcon.setImageResource(R.drawable.img_selected);
        dateDescIcon.setImageResource(R.drawable.img_unselected);
        sizeAscIcon.setImageResource(R.drawable.img_unselected);
        sizeDescIcon.setImageResource(R.drawable.img_unselected);
        // The sort key and direction are kept on the activity.
        activity.sortKey = "installdate";
        activity.ascending = true;
    }
}
