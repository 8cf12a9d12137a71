/*
 * Handles the "size, smallest first" choice in the sort dialog. It shows the selected drawable on
 * the size-ascending icon and the unselected drawable on the other five. It writes sortKey "size"
 * and ascending true to the activity. SortApplyClickListener reads those later to choose
 * SizeAscComparator, and this listener does not touch the list.
 */
package app.sort;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

public class SizeAscClickListener implements View.OnClickListener {
    public final AllSystemAppsActivity activity;
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView installDateDescIcon;
    public final ImageView installDateAscIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public SizeAscClickListener(AllSystemAppsActivity activity,
                                ImageView nameAscIcon,
                                ImageView nameDescIcon,
                                ImageView installDateDescIcon,
                                ImageView installDateAscIcon,
                                ImageView sizeAscIcon,
                                ImageView sizeDescIcon) {
        this.activity = activity;
        this.nameAscIcon = nameAscIcon;
        this.nameDescIcon = nameDescIcon;
        this.installDateDescIcon = installDateDescIcon;
        this.installDateAscIcon = installDateAscIcon;
        this.sizeAscIcon = sizeAscIcon;
        this.sizeDescIcon = sizeDescIcon;
    }

    @Override
    public void onClick(View v) {
        nameAscIcon.setImageResource(R.drawable.img_unselected);
        nameDescIcon.setImageResource(R.drawable.img_unselected);
        installDateDescIcon.setImageResource(R.drawable.img_unselected);
        installDateAscIcon.setImageResource(R.drawable.img_unselected);
        sizeAscIcon.setImageResource(R.drawable.img_selected);
        sizeDescIcon.setImageResource(R.drawable.img_unselected);
        activity.sortKey = "size";
        activity.ascending = true;
    }
}
