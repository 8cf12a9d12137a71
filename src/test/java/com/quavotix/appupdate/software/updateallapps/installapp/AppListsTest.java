/*
 * Tests the installed-apps list, the system-apps list and the app details screen against four
 * packages registered with Robolectric's package manager. Before each test, installApps sets the
 * default time zone to UTC so formatted dates are fixed, and makes AsyncTask work run inline. It
 * also resets the static ad state and installs ALPHA to DELTA with APK files of chosen sizes.
 * Tests open screens with open, read rows through the list adapter (shown, shownIndex), and act
 * through search and dialog clicks. restoreZone puts back the zone and turns ad fill off. One test
 * holds background work in a PausedExecutorService to catch the screens while they are still
 * loading.
 */
package com.quavotix.appupdate.software.updateallapps.installapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.google.android.gms.ads.AdsStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.elratec.AdState;
import app.elratec.AdsManager;

/** Installed apps, system apps and app details, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {

    /**
     * Holds the APK files that install writes; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String ALPHA = "test.alpha", BRAVO = "test.bravo", CHARLIE = "test.charlie", DELTA = "test.delta";
    /**
     * Only these three are installed with FLAG_SYSTEM. The sort test compares only these through
     * shown, so any other package the package manager lists does not enter the compared order.
     */
    private static final List<String> SYSTEM = Arrays.asList(ALPHA, BRAVO, CHARLIE);
    /**
     * The zone in effect before the test, saved so restoreZone can put it back.
     */
    private TimeZone zone;

    @Before
    public void installApps() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Runs AsyncTask work inline on the calling thread, so a list is already filled by the
        // time open returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdState.clickCount = 0;
        // Static ad state is reset here; withAdsOnTheDetailsOpenAfterTheInterstitialOrItsFailure
        // checks both values afterwards.
        AdsManager.interstitialAd = null;
        // Names, sizes and install dates each order the apps differently.
        install(ALPHA, "alpha", 1536, 1650000000000L, true);
        // Names, sizes and dates give these orders: by size ALPHA 1536, CHARLIE 2048, BRAVO 3072;
        // by install date CHARLIE, ALPHA, BRAVO.
        install(BRAVO, "Bravo", 3072, 1700000000000L, true);
        install(CHARLIE, "Charlie", 2048, 1600000000000L, true);
        install(DELTA, "Delta", 4096, 1710000000000L, false);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        AdsStandIn.setFill(false);
    }

    /**
     * The APK is size zero bytes, so its file length is the size the details show. The version
     * code equals the size and the version name is "2.5." plus the size. The last update is one
     * day (86400000 ms) after the install time.
     */
    private void install(String pkg, String label, int size, long installed, boolean system) throws Exception {
        File apk = tmp.newFile(pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[size]);
        }
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.sourceDir = apk.getPath();
        ai.dataDir = "/data/user/0/" + pkg;
        ai.minSdkVersion = 23;
        ai.targetSdkVersion = 34;
        // DELTA is the only package installed without FLAG_SYSTEM, so the system list shows 3 apps
        // and the installed list shows 4.
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionName = "2.5." + size;
        pi.versionCode = size;
        pi.firstInstallTime = installed;
        pi.lastUpdateTime = installed + 86400000L;
        pi.applicationInfo = ai;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // Gives each package a MAIN/LAUNCHER activity, as a launchable installed app has.
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private static <T extends ListActivity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume; the idle then runs whatever
        // it posted to the main looper.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown packages, in list order, limited to the given ones. */
    private static List<String> shown(ListActivity activity, List<String> among) {
        ListAdapter adapter = activity.getListView().getAdapter();
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every adapter item must be an ApplicationInfo, or this cast throws.
            String pkg = ((ApplicationInfo) adapter.getItem(i)).packageName;
            if (among.contains(pkg)) packages.add(pkg);
        }
        return packages;
    }

    private static void search(Activity activity, String text) {
        // The search field is opened with the icon first; setting the text is what narrows the
        // list.
        activity.findViewById(R.id.icon_search).performClick();
        ((EditText) activity.findViewById(R.id.etsearch)).setText(text);
    }

    @Test
    public void eachListShowsItsAppsAndSearchNarrowsThem() {
        List<String> all = Arrays.asList(ALPHA, BRAVO, CHARLIE, DELTA);
        InstallAppsActivity installed = open(InstallAppsActivity.class);
        assertEquals(4, shown(installed, all).size());
        ListAdapter adapter = installed.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (!((ApplicationInfo) adapter.getItem(i)).packageName.equals(DELTA)) continue;
            View row = adapter.getView(i, null, installed.getListView());
            assertEquals("Delta", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
            assertEquals(DELTA, ((TextView) row.findViewById(R.id.app_paackage)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.app_icon)).getDrawable());
        }
        // "HA" matches alpha and Charlie but neither Bravo nor Delta, so the search ignores case
        // and matches inside the label.
        search(installed, "HA");
        assertEquals(Arrays.asList(ALPHA, CHARLIE), shown(installed, all));
        // ivclose ends the search, and all four apps come back.
        installed.findViewById(R.id.ivclose).performClick();
        assertEquals(4, shown(installed, all).size());

        AllSystemAppsActivity system = open(AllSystemAppsActivity.class);
        assertEquals(3, shown(system, all).size());
        assertTrue(!shown(system, all).contains(DELTA));
        search(system, "rav");
        // This reads the adapter's full count rather than filtering through shown, so "rav" must
        // match Bravo alone among every listed package.
        assertEquals(1, system.getListView().getAdapter().getCount());
        system.findViewById(R.id.ivclose).performClick();
        assertEquals(3, shown(system, all).size());
        // Back closes the open search, then returns to the main screen below, closing this one.
        system.onBackPressed();
        system.onBackPressed();
        Intent main = shadowOf(system).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other bit set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }

    @Test
    public void aSearchWhileTheListLoadsFindsNothingAndLeavingClosesTheLoadingDialog() {
        // Holds the list-loading work so that each screen stays in its loading state; a search
        // then has no rows to match.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (Class<? extends ListActivity> screen : Arrays.asList(InstallAppsActivity.class, AllSystemAppsActivity.class)) {
            ActivityController<? extends ListActivity> controller = Robolectric.buildActivity(screen).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            search(controller.get(), "HA");
            assertEquals(0, controller.get().getListView().getAdapter().getCount());
            // Destroying the screen while it is still loading must dismiss the loading dialog.
            controller.pause().stop().destroy();
            assertFalse(loading.isShowing());
            // The held work is released only after the screen is gone, and it must finish without
            // throwing before the next screen is tried.
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachOfTheSixSortChoicesOrdersBothLists() {
        int[] choices = {R.id.llnameascending, R.id.llnamedescending, R.id.llsizeascending,
                R.id.llsizedescending, R.id.llinstalldateoldest, R.id.llinstalldatenewest};
        // The name order is alpha, Bravo, Charlie, although plain String order would put lowercase
        // "alpha" last, so the name sort ignores case.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList(ALPHA, BRAVO, CHARLIE), Arrays.asList(CHARLIE, BRAVO, ALPHA),
                Arrays.asList(ALPHA, CHARLIE, BRAVO), Arrays.asList(BRAVO, CHARLIE, ALPHA),
                Arrays.asList(CHARLIE, ALPHA, BRAVO), Arrays.asList(BRAVO, ALPHA, CHARLIE));
        for (Class<? extends ListActivity> screen : Arrays.asList(InstallAppsActivity.class, AllSystemAppsActivity.class)) {
            ListActivity activity = open(screen);
            for (int i = 0; i < choices.length; i++) {
                // Each choice reopens the filter dialog, picks an option and confirms with txtok,
                // and only then is the order checked.
                activity.findViewById(R.id.icon_filter).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                dialog.findViewById(choices[i]).performClick();
                dialog.findViewById(R.id.txtok).performClick();
                assertEquals(screen.getSimpleName() + " choice " + i, expected.get(i), shown(activity, SYSTEM));
            }
        }
    }

    @Test
    public void aRowsDetailsButtonOpensThatAppsDetails() {
        InstallAppsActivity installed = open(InstallAppsActivity.class);
        ListAdapter adapter = installed.getListView().getAdapter();
        int alpha = shownIndex(adapter, ALPHA);
        // The row view is built here through getView, and its btndetails button is clicked
        // directly.
        adapter.getView(alpha, null, installed.getListView()).findViewById(R.id.btndetails).performClick();
        Intent intent = shadowOf(installed).getNextStartedActivity();
        assertEquals(InstallAppDetailsActivity.class.getName(), intent.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(InstallAppDetailsActivity.class, intent).setup().get();
        assertEquals("alpha", text(details, R.id.app_name));
        assertEquals(ALPHA, text(details, R.id.app_paackage));
        // The version name and code come from install's size of 1536.
        assertEquals("2.5.1536", text(details, R.id.tvversionname));
        assertEquals("1536", text(details, R.id.tvversioncode));
        // The first install time 1650000000000 ms is shown in UTC as "15 Apr 2022 05:20:00 AM".
        // The last update shown below is that time plus one day.
        assertEquals("15 Apr 2022 05:20:00 AM", text(details, R.id.tvfirstinstall));
        assertEquals("16 Apr 2022 05:20:00 AM", text(details, R.id.tvlastupdate));
        // 1536 bytes divided by 1024 gives "1.5 KB".
        assertEquals("1.5 KB", text(details, R.id.tvapksize));
        assertTrue(text(details, R.id.tvapkpath).endsWith("/" + ALPHA + ".apk"));
        assertEquals("/data/user/0/" + ALPHA, text(details, R.id.tvdatapath));
        assertEquals("23", text(details, R.id.tvminsdk));
        assertEquals("34", text(details, R.id.tvtargetsdk));
        assertNotNull(((ImageView) details.findViewById(R.id.app_icon)).getDrawable());
    }

    @Test
    public void withAdsOnTheDetailsOpenAfterTheInterstitialOrItsFailure() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Ads_Status", Context.MODE_PRIVATE).edit().putString("color", "on").commit();
        // Ads are on, the click count setting is 1, and an interstitial unit id is stored, so the
        // first details tap tries an ad.
        context.getSharedPreferences("Ads_AllClick", Context.MODE_PRIVATE).edit().putInt("color", 1).commit();
        context.getSharedPreferences("Ads1_Inter_Other", Context.MODE_PRIVATE).edit().putString("color", "inter").commit();
        InstallAppsActivity installed = open(InstallAppsActivity.class);
        ListAdapter adapter = installed.getListView().getAdapter();
        View details = adapter.getView(shownIndex(adapter, BRAVO), null, installed.getListView()).findViewById(R.id.btndetails);

        // No fill: the load fails and the details open anyway.
        details.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BRAVO, shadowOf(installed).getNextStartedActivity().getStringExtra("packagename"));

        // Fill: the ad loaded on the tap is shown, and its dismissal opens the details and preloads the next.
        AdsStandIn.setFill(true);
        details.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BRAVO, shadowOf(installed).getNextStartedActivity().getStringExtra("packagename"));
        // Once the ad is dismissed the click counter is back at 0, and the next ad has already
        // been loaded.
        assertEquals(0, AdState.clickCount);
        assertNotNull(AdsManager.interstitialAd);

        // The preloaded ad is shown after the loading screen's second.
        details.performClick();
        // The clock goes ahead one second so the loading screen's delay ends and the preloaded ad
        // shows before the details open.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(BRAVO, shadowOf(installed).getNextStartedActivity().getStringExtra("packagename"));
    }

    private static int shownIndex(ListAdapter adapter, String pkg) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((ApplicationInfo) adapter.getItem(i)).packageName.equals(pkg)) return i;
        }
        // A package that is missing from the list fails the test here instead of returning an
        // index.
        throw new AssertionError(pkg + " not listed");
    }

    private static String text(Activity activity, int id) {
        // The view found by this id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
