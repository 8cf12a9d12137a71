/*
 * Shows app rows in a RecyclerView, narrows them by a name search, and opens the detail screen for
 * a tapped row. allApps holds the full list and filteredApps the visible one. Both start as the
 * same list, and the filter replaces filteredApps with either allApps itself or a new list of
 * matches. Each bound row gets an ItemClickListener that may show an interstitial before calling
 * openDetail, and ApplySortListener sorts filteredApps in place.
 */
package app.updates;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.Scannnn.DetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class AppListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Full list searched by the filter. It shares its reference with filteredApps until a
     * non-empty query is applied, so an in-place sort of filteredApps before that also reorders
     * this list.
     */
    public ArrayList<AppInfo> allApps;
    public ArrayList<AppInfo> filteredApps;
    /**
     * Used for the package manager, for inflating dialogs and for starting the detail screen;
     * lifecycle checks in the ad classes cast it to AppCompatActivity.
     */
    public Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        AppViewHolder viewholder = (AppViewHolder) holder;

        // position indexes filteredApps, not allApps, so it matches what getItemCount reports.
        AppInfo appInfo = filteredApps.get(position);
        viewholder.nameView.setText(appInfo.appName);
        Log.d("DEVTAG85", "onBindViewHolder: ");

        Log.d("DEVTAG85", "packagename: "+appInfo.packageName);
        Log.d("DEVTAG85", "packagename: "+appInfo.appName);
        try {
            // If the package is uninstalled after the list was built, the row shows the default icon.
            Drawable icon = activity.getPackageManager().getApplicationIcon(appInfo.packageName);
            viewholder.iconView.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            viewholder.iconView.setImageDrawable(activity.getPackageManager().getDefaultActivityIcon());
        }
        viewholder.packageView.setText(appInfo.packageName);

        // The listener captures position as it is at bind time, and it replaces any listener set
        // by an earlier bind of this recycled view.
        viewholder.checkButton.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_update_apps, viewGroup, false));
    }


    @Override
    public android.widget.Filter getFilter() {
        return new AppFilter(this);
    }


    public class AppFilter extends android.widget.Filter {
        public final AppListAdapter adapter;

        public AppFilter(AppListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public android.widget.Filter.FilterResults performFiltering(CharSequence charSequence) {
            String query = charSequence.toString();
            android.widget.Filter.FilterResults filterResults = new android.widget.Filter.FilterResults();
            // An empty query restores the full list by reference rather than copying it.
            if (query.isEmpty()) {
                filterResults.values = this.adapter.allApps;
            } else {
                ArrayList<AppInfo> matches = new ArrayList<>();
                Iterator<AppInfo> it = this.adapter.allApps.iterator();
                while (it.hasNext()) {
                    AppInfo app = it.next();
                    // Case-insensitive substring match: query "edit" keeps "Photo Editor" because
                    // "photo editor" contains "edit". A null appName throws NullPointerException
                    // here.
                    if (app.appName.toLowerCase().contains(query.toLowerCase())) {
                        matches.add(app);
                    }
                }
                // filteredApps is assigned only in publishResults, on the main thread.
                filterResults.values = matches;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, android.widget.Filter.FilterResults filterResults) {
            // The cast holds because performFiltering only ever stores an ArrayList<AppInfo> in
            // values.
            adapter.filteredApps = (ArrayList<AppInfo>) filterResults.values;
            // notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView packageView;
        public Button checkButton;


        public AppViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.appName_textView);
            iconView = view.findViewById(R.id.appIcon_imageView);
            packageView = view.findViewById(R.id.app_paackage);
            checkButton = view.findViewById(R.id.check_button);

        }
    }

    public AppListAdapter(ArrayList<AppInfo> apps, Activity activity) {
        this.allApps = apps;
        this.filteredApps = apps;
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return this.filteredApps.size();
    }

    /**
     * The detail screen receives the whole visible list plus the tapped index, so position must
     * refer to filteredApps as it stands when this runs.
     */
    public void openDetail(int position) {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        intent.putExtra("position", position);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", this.filteredApps);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }


}
