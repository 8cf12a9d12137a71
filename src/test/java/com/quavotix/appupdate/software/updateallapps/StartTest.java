/*
 * Drives the app's launch path under Robolectric and checks which screen it opens and what it
 * stores. setUp starts a DownloadCounterServer and publishes its url through the downloadcount.url
 * system property. A test may also write a remote config file whose path goes in remote.config,
 * then runs SplashActivity and reads the started intent. Each setting is stored in a
 * shared-preferences file named after it, under the key "color". tearDown stops the server, clears
 * both properties and turns ad fill off, so no test sees another's settings.
 */
package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdsStandIn;
import com.quavotix.appupdate.software.updateallapps.Ads.FirstLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Ads.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.DownloadCounterServer;

/** The start: consent, remote config, download count, and the first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The package id that the counter server is asked about; each count assertion reads the posts
     * recorded for this id.
     */
    private static final String PACKAGE = "com.quavotix.appupdate.software.updateallapps";
    private DownloadCounterServer counter;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new server is built before each test, and its url is set before any activity is
        // started.
        counter = new DownloadCounterServer(0);
        System.setProperty("downloadcount.url", counter.url());
    }

    @After
    public void tearDown() {
        counter.stop();
        System.clearProperty("downloadcount.url");
        System.clearProperty("remote.config");
        // Turns ad fill off again, because splashInterstitialShowsThenGoesOn and
        // returningToTheForegroundRunsTheAppOpenHook turn it on.
        AdsStandIn.setFill(false);
    }

    /**
     * Writes the given key=value lines to a temp properties file and puts its path in
     * remote.config. A test that never calls this leaves remote.config unset, which is the
     * failed-fetch case. deleteOnExit removes the file when the JVM exits.
     */
    private void remoteConfig(String lines) throws Exception {
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.writeString(file.toPath(), lines);
        System.setProperty("remote.config", file.getPath());
    }

    /** Runs the splash until it starts the next screen, and gives that screen's intent. */
    private Intent startFromLauncher() throws Exception {
        // setup() takes the splash through create, start and resume before the wait loop below
        // begins.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fetch runs off the main thread; its listener stores the values on the main thread.
        for (int i = 0; i < 100 && !context.getSharedPreferences("Ads_Status", 0).contains("color")
                && System.getProperty("remote.config") != null; i++) {
            // The loop makes at most 100 rounds of 20 ms, about 2 s, idling the main looper each
            // round so the listener's posted work runs. It ends early once Ads_Status holds
            // "color", and it ends at once when remote.config is unset.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Moves the main looper's clock 3 s ahead, so work the splash posted with a delay runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Returns null if the splash started nothing, so callers that read getComponent() would
        // then throw.
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Waits up to 200 rounds of 20 ms (4 s) for the count to reach expected, then waits another
     * 100 ms before the exact assertEquals. A late extra post therefore fails the test just as a
     * missing one does.
     */
    private void awaitPosts(int expected) throws Exception {
        for (int i = 0; i < 200 && counter.count(PACKAGE) < expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(expected, counter.count(PACKAGE));
    }

    @Test
    public void firstRunGoesToTheLanguagePickerAndPostsTheCountOnce() throws Exception {
        // Both the language flag and the guide flag are on, with ads off.
        remoteConfig("Ads_Status=off\nIs_Language=true\nIs_Guide=true\n");

        Intent next = startFromLauncher();

        assertEquals(FirstLanguageActivity.class.getName(), next.getComponent().getClassName());
        // The remote value is kept as the string "true" in the Is_Language file.
        assertEquals("true", context.getSharedPreferences("Is_Language", 0).getString("color", ""));
        awaitPosts(1);

        // A second launch with the same stored state must not post again, so the count has to stay
        // at 1.
        startFromLauncher();
        awaitPosts(1);
    }

    @Test
    public void languageAndGuideOffGoStraightToMain() throws Exception {
        remoteConfig("Ads_Status=off\nIs_Language=false\nIs_Guide=false\nAds_AllClick=4\n");

        Intent next = startFromLauncher();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The config line Ads_AllClick=4 ends up stored as the int 4, not as a string.
        assertEquals(4, context.getSharedPreferences("Ads_AllClick", 0).getInt("color", 0));
    }

    @Test
    public void failedFetchStoresNothingAndTheDefaultsLeadToTheLanguagePicker() throws Exception {
        // No remote config is set here, so the wait loop in startFromLauncher exits at once and
        // only the 3 s idle runs.
        Intent next = startFromLauncher();

        assertEquals(FirstLanguageActivity.class.getName(), next.getComponent().getClassName());
        // Ads_Status having no "color" entry shows that the failed fetch stored nothing.
        assertTrue(!context.getSharedPreferences("Ads_Status", 0).contains("color"));
    }

    @Test
    public void splashInterstitialShowsThenGoesOn() throws Exception {
        remoteConfig("Ads_Status=on\nIs_Splash_Inter=true\nAds1_Inter_Splash=unit\nIs_Language=false\nIs_Guide=false\n");
        // With fill on, the interstitial load succeeds, so the splash ends up holding an ad.
        AdsStandIn.setFill(true);

        Intent next = startFromLauncher();

        // Only a loaded splash interstitial is kept by the splash, which shows it at once.
        assertNotNull(SplashActivity.instance.interstitialAd);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningToTheForegroundRunsTheAppOpenHook() {
        // A static field, so it is set explicitly rather than left at whatever an earlier test
        // gave it.
        MyApplication.skipAdsState = 0;
        // Robolectric does not start the manifest's providers; this one starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Ads are on and an app open unit id is stored, so the foreground hook tries a load.
        context.getSharedPreferences("Ads_Status", 0).edit().putString("color", "on").commit();
        context.getSharedPreferences("Ads1_Appopen", 0).edit().putString("color", "unit").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first foreground load found no ad and cleared the stored id.
        assertEquals("", context.getSharedPreferences("Ads1_Appopen", 0).getString("color", null));

        AdsStandIn.setFill(true);
        // The id is stored again because the first failed load cleared it.
        context.getSharedPreferences("Ads1_Appopen", 0).edit().putString("color", "unit").commit();
        main.pause().stop();
        // ProcessLifecycleOwner reports the move to the background only after a short delay, so
        // the clock goes ahead one second before the activity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        MyApplication app = (MyApplication) context;
        // A non-null loadedAd shows that this second foreground load, with fill on, kept an ad.
        assertTrue(app.appOpenAdManager.loadedAd != null);
    }
}
