/*
 * Handles the "name, A to Z" choice in the sort dialog. The name-ascending icon gets the selected
 * drawable and the other five icons get the unselected one. The activity then holds sortKey "name"
 * and ascending true. Nothing is sorted until SortApplyClickListener reads those fields.
 */
package app.sort;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

public class NameAscClickListener implements View.OnClickListener {
    public final AllSystemAppsActivity activity;
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView installDateDescIcon;
    public final ImageView installDateAscIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public NameAscClickListener(AllSystemAppsActivity activity,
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
        nameAscIcon.setImageResource(R.drawable.img_selected);
        nameDescIcon.setImageResource(R.drawable.img_unselected);
        installDateDescIcon.setImageResource(R.drawable.img_unselected);
        installDateAscIcon.setImageResource(R.drawable.img_unselected);
        sizeAscIcon.setImageResource(R.drawable.img_unselected);
        sizeDescIcon.setImageResource(R.drawable.img_unselected);
        // "name" is the switch label that picks the label comparators in SortApplyClickListener.
        activity.sortKey = "name";
        activity.ascending = true;
    }
}
