/*
 * Tests AppUsageActivity with Robolectric shadows that supply the usage-access app-op, installed
 * packages and usage statistics. The today page lists only apps with usage since local midnight,
 * sorted by foreground time. Tab taps and page changes keep the pager, the static selectedPeriod
 * and the underline views in step. Without usage access, the screen opens the usage access
 * settings. Because selectedPeriod is static, it is reset to today before each test so a previous
 * test's tab does not carry over.
 */
package com.quavotix.appupdate.software.updateallapps.Appusage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.quavotix.appupdate.software.updateallapps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Calendar;

import pager.UsagePageFragment;

@RunWith(RobolectricTestRunner.class)
public class AppUsageActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppUsageActivity.selectedPeriod = "today";
    }

    /**
     * Sets the usage-stats app-op for this process uid and package; MODE_ALLOWED grants access and
     * MODE_IGNORED denies it.
     */
    private void setUsageAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * Installs a package with a plain label and records one usage entry under INTERVAL_BEST. The
     * entry's first and last timestamps both equal at, so it falls wholly on one side of any
     * period boundary.
     */
    private void addApp(String packageName, String label, long foregroundMillis, long at) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(at).setLastTimeStamp(at)
                .setTotalTimeInForeground(foregroundMillis).build());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void todayPageListsTodaysAppsMostUsedFirst() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        // Local midnight today marks where the today period begins.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        addApp("com.example.maps", "Maps", 10 * 60_000L, now);
        addApp("com.example.chat", "Chat", 60 * 60_000L, now);
        // Game gets the most foreground time, five hours, but its entry lies two hours before
        // midnight. It belongs to yesterday, so it must not appear on the today page.
        addApp("com.example.game", "Game", 5 * 60 * 60_000L, midnight.getTimeInMillis() - 2 * 60 * 60_000L);

        AppUsageActivity activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UsagePageFragment today = (UsagePageFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        RecyclerView list = today.recyclerView;
        // Measuring and laying out the list by hand at 1080 by 1920 makes RecyclerView bind its
        // rows, so getChildAt returns real row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Two rows remain after Game is dropped. Chat comes first because 60 minutes is more than
        // Maps' 10 minutes.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chat", text(list.getChildAt(0), R.id.usage_name));
        // An hour or more is shown with an hours part, as 1:00:00; ten minutes is shown as minutes
        // and seconds only, as 10:00.
        assertEquals("1:00:00", text(list.getChildAt(0), R.id.usage_time));
        assertEquals("Maps", text(list.getChildAt(1), R.id.usage_name));
        assertEquals("10:00", text(list.getChildAt(1), R.id.usage_time));
    }

    @Test
    public void tappingATabOrSwipingMovesBothTheMarkerAndThePage() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        AppUsageActivity activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);

        activity.findViewById(R.id.ll_weekly).performClick();
        // Tabs map to pager positions: today 0, yesterday 1, weekly 2.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("weekly", AppUsageActivity.selectedPeriod);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewweekly).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.viewtoday).getVisibility());

        // Changing the page directly, as a swipe does, must update selectedPeriod and the markers
        // through the page-change path, not only through tab clicks.
        pager.setCurrentItem(1);
        assertEquals("yesterday", AppUsageActivity.selectedPeriod);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewyesterday).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.viewweekly).getVisibility());

        // Back returns to the main screen below, closing this one.
        activity.onBackPressed();
        // The flags are compared exactly, so the back launch carries FLAG_ACTIVITY_CLEAR_TOP and
        // no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(activity).getNextStartedActivity().getFlags());
    }

    @Test
    public void missingUsageAccessOpensTheSettingsScreen() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        AppUsageActivity activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started.getAction());

        // Once access is granted, a fresh activity starts nothing, which shows the settings launch
        // depends only on the app-op mode.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        activity = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
