/*
 * Tests the update scan end to end: a local HTTP store server lists three of the four installed
 * packages with a release date, and the scan screen compares these dates with each package's
 * install time. Background work runs on a paused executor, so `drain()` decides when queued tasks
 * and their main-thread results run. The found apps travel in a parcelled intent extra to the
 * Updates screen, which searches and sorts them. From there, `DetailActivity` opens the store page
 * or the system uninstaller. Each test installs fake packages whose APK sizes come from
 * zero-filled files.
 */
package com.quavotix.appupdate.software.updateallapps.Scannnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.elratec.AdState;
import app.elratec.AdsManager;
import app.updates.AppInfo;
import store.StoreServer;

/**
 * Scan for updates against the store stand-in, the Updates screen, and DetailActivity.
 * Alpha and Bravo were updated on the store after their install, Delta before it, Charlie is not on
 * the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanForUpdatesTest {
    /**
     * Used as both the first-install time and the last-update time of every fake package. An app
     * needs an update when its store date is later than this.
     */
    private static final long INSTALLED = 1704110400000L; // Jan 01, 2024 12:00 UTC
    private static final String ALPHA = "com.example.alpha", BRAVO = "com.example.bravo",
            CHARLIE = "com.example.charlie", DELTA = "com.example.delta";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer store;
    /**
     * Set in `setUp` as the `AsyncTask` executor. Tasks wait here until `drain()` runs them, so
     * results cannot race the assertions.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    /**
     * The store file lists Alpha and Bravo with dates after `INSTALLED`, Delta with an earlier
     * date, and leaves Charlie out. A scan should therefore find exactly two updates.
     */
    @Before
    public void setUp() throws Exception {
        Path data = tmp.newFile("store-apps.txt").toPath();
        Files.write(data, Arrays.asList(ALPHA + " 2024-05-14", BRAVO + " 2024-03-05", DELTA + " 2023-11-20"));
        store = StoreServer.start(0, data);
        // The app reads the store address from this property. `storeUrl` takes it from the running
        // server, so no address is hard-coded.
        System.setProperty("store.url", StoreServer.storeUrl(store));
        ShadowPausedAsyncTask.overrideExecutor(background);
        AdState.clickCount = 0;
        AdsManager.interstitialAd = null;
        install(ALPHA, "Alpha", 3000);
        install(BRAVO, "Bravo", 1000);
        install(CHARLIE, "Charlie", 2000);
        install(DELTA, "Delta", 500);
    }

    /**
     * Clearing the property keeps later tests from reaching a server that has been stopped.
     */
    @After
    public void tearDown() {
        store.stop(0);
        System.clearProperty("store.url");
    }

    /**
     * The saved language is French, and the main screen is built first so it applies that
     * language. The assertions below still compare against fixed English strings.
     */
    @Test
    public void scanCountsUpdatesListsThemAndDetailOpensTheStorePage() {
        // The app runs in French: the main screen applies the saved language before the scan.
        AdsManager.saveLanguageCode(RuntimeEnvironment.getApplication(), "fr");
        Robolectric.buildActivity(MainActivity.class).setup();
        ScanApplicationActivity scan = Robolectric.buildActivity(ScanApplicationActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Records each name that the scan writes into its name view, so the test can check which
        // apps were looked up.
        scan.appNameView.addTextChangedListener(new Recorder(shown));
        drain();

        // Compared as sets, so order and repeats do not matter. Charlie, which the store lacks,
        // must not appear.
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Bravo", "Delta")), new HashSet<>(shown));
        assertEquals("Update Found: 2", scan.appFoundView.getText().toString());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(UpdatesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        // The Updates screen sorts by name, so the list is Alpha, Bravo, and the row at position 1
        // is Bravo.
        UpdatesActivity updates = Robolectric.buildActivity(UpdatesActivity.class, parcelled(next)).setup().get();
        assertEquals(Arrays.asList("Alpha", "Bravo"), names(updates));
        RecyclerView list = updates.findViewById(R.id.updates_recyclerView);
        // The RecyclerView creates view holders only after a measure and a layout pass.
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_button).performClick();

        Intent detail = shadowOf(updates).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, parcelled(detail)).setup().get();
        assertEquals("Bravo", ((TextView) activity.findViewById(R.id.appName_textView)).getText().toString());
        // The update lookup runs as background work, so the test drains before checking the
        // started intent.
        button(activity, "Update").performClick();
        drain();

        Intent storePage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals(StoreServer.storeUrl(store) + BRAVO, storePage.getData().toString());
    }

    /**
     * The sixth argument gives the sizes: Bravo 1000, Alpha 3000, Delta 500. The string arguments
     * "300", "100" and "200" set the install-date orders. The list is built out of order to show
     * that the screen sorts it by name on load.
     */
    @Test
    public void updatesScreenSearchesAndSortsByEachKey() throws Exception {
        ArrayList<AppInfo> found = new ArrayList<>();
        found.add(new AppInfo("Bravo", BRAVO, "1.0", "", null, 1000, false, "300", ""));
        found.add(new AppInfo("Alpha", ALPHA, "1.0", "", null, 3000, false, "100", ""));
        found.add(new AppInfo("Delta", DELTA, "1.0", "", null, 500, false, "200", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatesActivity.class);
        intent.putParcelableArrayListExtra("list", found);
        UpdatesActivity updates = Robolectric.buildActivity(UpdatesActivity.class, parcelled(intent)).setup().get();
        assertEquals(Arrays.asList("Alpha", "Bravo", "Delta"), names(updates));

        updates.findViewById(R.id.icon_search).performClick();
        ((TextView) updates.findViewById(R.id.etsearch)).setText("ALP");
        // Searching for "ALP" must match Alpha regardless of case. Real time passes between the
        // polls because filtering may finish outside the paused executor.
        waitFor(() -> names(updates).equals(Arrays.asList("Alpha")));
        updates.findViewById(R.id.ivclose).performClick();
        waitFor(() -> names(updates).size() == 3);

        // By size ascending the order is 500, 1000, 3000, which gives Delta, Bravo, Alpha. The
        // install-date sorts follow "300" > "200" > "100" for newest and the reverse for oldest.
        sortBy(updates, R.id.llsizeascending);
        assertEquals(Arrays.asList("Delta", "Bravo", "Alpha"), names(updates));
        sortBy(updates, R.id.llinstalldatenewest);
        assertEquals(Arrays.asList("Bravo", "Delta", "Alpha"), names(updates));
        sortBy(updates, R.id.llinstalldateoldest);
        assertEquals(Arrays.asList("Alpha", "Delta", "Bravo"), names(updates));
        sortBy(updates, R.id.llnamedescending);
        assertEquals(Arrays.asList("Delta", "Bravo", "Alpha"), names(updates));
        sortBy(updates, R.id.llsizedescending);
        assertEquals(Arrays.asList("Alpha", "Bravo", "Delta"), names(updates));
        // An app uninstalled after the scan, its icon gone with it, still binds its row.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Removing Delta and its icon must not stop the rows from binding after the next layout.
        packages.removePackage(DELTA);
        packages.setApplicationIcon(DELTA, null);
        RecyclerView list = updates.findViewById(R.id.updates_recyclerView);
        layOut(list);
        assertEquals("Alpha", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appName_textView)).getText().toString());

        // Back returns to the main screen below, closing this one.
        updates.onBackPressed();
        Intent main = shadowOf(updates).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly `CLEAR_TOP`, with no other flags set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }

    /**
     * Charlie is not on the store, so Update only shows a toast and starts nothing. Uninstall
     * hands the package to the system with a `package:` URI.
     */
    @Test
    public void detailUpdateToastsForAnAppTheStoreLacksAndUninstallAsksTheSystem() {
        ArrayList<AppInfo> list = new ArrayList<>();
        list.add(new AppInfo("Charlie", CHARLIE, "1.0", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        button(detail, "Update").performClick();
        drain();
        assertEquals("Sorry! This application is not on play store.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        button(detail, "Uninstall").performClick();
        Intent uninstall = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:" + CHARLIE, uninstall.getData().toString());
    }

    /**
     * Confirming the stop dialog and then draining runs any pending scan results. The loop
     * collects every started intent, and only the main screen may be among them. The count stays
     * at zero.
     */
    @Test
    public void cancelDuringTheScanReturnsToMainAndOpensNoUpdatesScreen() {
        ScanApplicationActivity scan = Robolectric.buildActivity(ScanApplicationActivity.class).setup().get();
        button(scan, "Stop Scan").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        drain();

        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(scan).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertEquals(Arrays.asList(MainActivity.class.getName()), started);
        assertEquals("Update Found: 0", scan.appFoundView.getText().toString());
    }

    /**
     * With no active network the scan shows a toast, stays open and starts nothing.
     */
    @Test
    public void offlineTheScanSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ScanApplicationActivity scan = Robolectric.buildActivity(ScanApplicationActivity.class).setup().get();
        drain();

        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    /**
     * Writes `size` zero bytes to the file set as `sourceDir`, so the APK size equals `size`;
     * Alpha, for example, is 3000 bytes. The gray icon gives every row a drawable to bind.
     */
    private void install(String pkg, String label, int size) throws Exception {
        File apk = tmp.newFile(pkg + ".apk");
        Files.write(apk.toPath(), new byte[size]);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.firstInstallTime = INSTALLED;
        info.lastUpdateTime = INSTALLED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        packages.setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
    }

    /** Runs the queued background steps and their results on the main thread until none are left. */
    private void drain() {
        // A result handled on the main thread may queue more background work, so the loop repeats
        // until the executor is empty.
        do {
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.hasQueuedTasks());
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, idling the looper each time. The final
     * assert reports a timeout as a failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The filter dialog must close on OK; an open dialog would make the next `sortBy` pick the
     * wrong latest dialog.
     */
    private static void sortBy(UpdatesActivity updates, int option) {
        updates.findViewById(R.id.icon_filter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.txtok).performClick();
        assertFalse(dialog.isShowing());
    }

    private static List<String> names(UpdatesActivity updates) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's filtered list, which reflects the current search and sort rather
        // than what is drawn on screen.
        for (AppInfo app : updates.adapter.filteredApps) {
            names.add(app.appName);
        }
        return names;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The intent as the system hands it to the next screen: through a parcel. */
    private static Intent parcelled(Intent intent) {
        // Writing the intent to a parcel and reading it back tests `AppInfo`'s parcel code, just
        // as a real activity start would.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Button button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This lookup also matches text that only contains the search words, ignoring case. The
        // exact-text check below keeps only the button whose label is exactly `text`.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Collects the full text after every change to the watched view.
     */
    private static class Recorder implements TextWatcher {
        private final List<String> shown;

        Recorder(List<String> shown) {
            this.shown = shown;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            shown.add(s.toString());
        }
    }
}
