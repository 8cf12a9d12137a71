/*
 * Handles the "name, Z to A" choice. It marks only the name-descending icon as selected and resets
 * the other five to unselected. It stores sortKey "name" and ascending false on the activity, and
 * SortApplyClickListener turns that into NameDescComparator. No reordering happens in this
 * listener.
 */
package app.sort;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

public class NameDescClickListener implements View.OnClickListener {
    public final AllSystemAppsActivity activity;
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView installDateDescIcon;
    public final ImageView installDateAscIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public NameDescClickListener(AllSystemAppsActivity activity,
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
        nameDescIcon.setImageResource(R.drawable.img_selected);
        installDateDescIcon.setImageResource(R.drawable.img_unselected);
        installDateAscIcon.setImageResource(R.drawable.img_unselected);
        sizeAscIcon.setImageResource(R.drawable.img_unselected);
        sizeDescIcon.setImageResource(R.drawable.img_unselected);
        activity.sortKey = "name";
        activity.ascending = false;
    }
}
