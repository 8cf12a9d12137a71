package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The four usage pages; positions 0 to 3 match AppUsageActivity.selectedPeriod and its tabs.
 */
public class UsagePagerAdapter extends FragmentPagerAdapter {
    public static final String[] periods = {"today", "yesterday", "weekly", "monthly"};

    public UsagePagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page reaches onResume, so only that page reloads its usage.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 to 3. The period names must match those loadUsage checks.
        return UsagePageFragment.newInstance(periods[position]);
    }

    @Override
    public int getCount() {
        return periods.length;
    }
}
