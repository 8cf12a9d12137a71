package pager;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdate.software.updateallapps.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One usage page: the apps with foreground time in its period, most used first. The list is read
 * again on every resume, so it fills once usage access is granted.
 */
public class UsagePageFragment extends Fragment {
    public String period;
    public RecyclerView recyclerView;

    public static UsagePageFragment newInstance(String period) {
        UsagePageFragment fragment = new UsagePageFragment();
        Bundle args = new Bundle();
        args.putString("period", period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments set by newInstance. A fragment built otherwise throws
        // NullPointerException here.
        period = getArguments().getString("period");
        View view = inflater.inflate(R.layout.usage_page, container, false);
        recyclerView = view.findViewById(R.id.usage_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is rebuilt on each resume with the current time, so the range ends at resume
        // time.
        recyclerView.setAdapter(new UsageListAdapter(loadUsage(getContext(), period, System.currentTimeMillis())));
    }

    /**
     * today: since midnight; yesterday: the day before; weekly: the last 7 days; monthly: the last
     * month, each up to now.
     */
    public static List<UsageListAdapter.UsageItem> loadUsage(Context context, String period, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Truncates now to local midnight. The branches below move this start back.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // end stays at now for every period except yesterday.
        long end = now;
        // period must be non-null. Any unrecognized value falls through to the today range.
        if (period.equals("yesterday")) {
            // One millisecond before today's midnight, so the yesterday range never overlaps
            // today.
            end = calendar.getTimeInMillis() - 1;
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        } else if (period.equals("weekly")) {
            // Six days back plus today gives 7 calendar days. Example: on a Wednesday the range
            // starts at the previous Thursday's midnight.
            calendar.add(Calendar.DAY_OF_YEAR, -6);
        } else if (period.equals("monthly")) {
            calendar.add(Calendar.MONTH, -1);
        }
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        List<UsageListAdapter.UsageItem> items = new ArrayList<>();
        for (UsageStats stats : usageStatsManager.queryAndAggregateUsageStats(calendar.getTimeInMillis(), end).values()) {
            // Packages with no foreground time in the range are left out.
            if (stats.getTotalTimeInForeground() <= 0) {
                continue;
            }
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(stats.getPackageName(), 0);
                items.add(new UsageListAdapter.UsageItem(packageManager.getApplicationLabel(info).toString(),
                        packageManager.getApplicationIcon(info), stats.getTotalTimeInForeground()));
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled since: not listed.
            }
        }
        // Most used first. Long.compare avoids the overflow a subtraction of long times could
        // cause.
        Collections.sort(items, new Comparator<UsageListAdapter.UsageItem>() {
            @Override
            public int compare(UsageListAdapter.UsageItem a, UsageListAdapter.UsageItem b) {
                return Long.compare(b.time, a.time);
            }
        });
        return items;
    }
}
