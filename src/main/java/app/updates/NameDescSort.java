/*
 * Handles the name descending option in the sort dialog. A click marks only its own icon as
 * selected and the other five as unselected. It then records sortKey "name" and ascending false on
 * the activity. Nothing is sorted until ApplySortListener reads those fields.
 */
package app.updates;

import android.view.View;
import android.widget.ImageView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;

public class NameDescSort implements View.OnClickListener{
    public final ImageView nameAscIcon;
    public final ImageView nameDescIcon;
    public final ImageView installDateDescIcon;
    public final ImageView installDateAscIcon;
    public final ImageView sizeAscIcon;
    public final ImageView sizeDescIcon;
    public final UpdatesActivity activity;



    @Override
    public void onClick(View view) {
        this.nameAscIcon.setImageResource(R.drawable.img_unselected);
        this.nameDescIcon.setImageResource(R.drawable.img_selected);
        this.installDateDescIcon.setImageResource(R.drawable.img_unselected);
        this.installDateAscIcon.setImageResource(R.drawable.img_unselected);
        this.sizeAscIcon.setImageResource(R.drawable.img_unselected);
        this.sizeDescIcon.setImageResource(R.drawable.img_unselected);
        activity.sortKey = "name";
        activity.ascending = false;
    }




    /**
     * Icons are taken in this order: name ascending, name descending, install-date descending,
     * install-date ascending, size ascending, size descending. Passing them in another order would
     * highlight the wrong option.
     */
    public NameDescSort(UpdatesActivity activity, ImageView nameAscIcon, ImageView nameDescIcon, ImageView installDateDescIcon, ImageView installDateAscIcon, ImageView sizeAscIcon, ImageView sizeDescIcon) {
        this.activity = activity;
        this.nameAscIcon = nameAscIcon;
        this.nameDescIcon = nameDescIcon;
        this.installDateDescIcon =installDateDescIcon;
        this.installDateAscIcon = installDateAscIcon;
        this.sizeAscIcon = sizeAscIcon;
        this.sizeDescIcon = sizeDescIcon;
    }
}
