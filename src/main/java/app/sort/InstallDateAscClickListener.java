/*
 * Reacts to the "install date, oldest first" choice in the sort dialog. It shows the selected
 * drawable on that one icon and the unselected drawable on the other five, so exactly one of the
 * six looks picked. It then records the choice in the activity's sortKey and ascending fields. The
 * list is not reordered here: SortApplyClickListener reads those two fields later and performs the
 * sort.
 */
package app.sort;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

public class InstallDateAscClickListener implements View.OnClickListener {
    public final AllSystemAppsActivity activity;
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView installDateDescIcon;
    public final ImageView installDateAscIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public InstallDateAscClickListener(AllSystemAppsActivity activity,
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
        installDateAscIcon.setImageResource(R.drawable.img_selected);
        sizeAscIcon.setImageResource(R.drawable.img_unselected);
        sizeDescIcon.setImageResource(R.drawable.img_unselected);
        // The string must match a case label in SortApplyClickListener exactly; a different
        // spelling would leave the list unsorted when the user taps apply.
        activity.sortKey = "installdate";
        activity.ascending = true;
    }
}
