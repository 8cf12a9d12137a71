package pager;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdate.software.updateallapps.R;

import java.util.List;

/**
 * Rows of a usage page: icon, app name and foreground time (h:mm:ss).
 */
public class UsageListAdapter extends RecyclerView.Adapter<UsageListAdapter.ViewHolder> {
    /**
     * The list is stored as given, so later changes to it are not picked up until the adapter is
     * notified or replaced.
     */
    public final List<UsageItem> items;

    public UsageListAdapter(List<UsageItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsageItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.name);
        // time is in milliseconds, so dividing by 1000 gives seconds. Example: 3,725,000 ms
        // becomes 3725 s, shown as 1:02:05.
        holder.time.setText(DateUtils.formatElapsedTime(item.time / 1000));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class UsageItem {
        public final String name;
        public final Drawable icon;
        public final long time;

        public UsageItem(String name, Drawable icon, long time) {
            this.name = name;
            this.icon = icon;
            this.time = time;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            icon = itemView.findViewById(R.id.usage_icon);
            name = itemView.findViewById(R.id.usage_name);
            time = itemView.findViewById(R.id.usage_time);
        }
    }
}
