/*
 * Drives ad behaviour through preference entries, the static AdState and AdsManager fields, and
 * the AdsStandIn fill switch. One flow checks the banner on InstallAppsActivity and the native ad
 * on MainActivity. It then checks that the install tile launches directly below the tap count and
 * after an interstitial at it. It also checks that leaving during the loading second closes the
 * loading dialog, and that a failed load still opens the screen. The static state outlives each
 * test, so it is set up front and fill is reset afterwards.
 */
package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.elratec.AdState;
import app.elratec.AdsManager;

/** Ads shown around the screens, and screens that go on whether an ad fills or not. */
@RunWith(RobolectricTestRunner.class)
public class AdsAroundScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The fill switch is static, so it is turned off again to keep later tests from getting
        // filled ads.
        AdsStandIn.setFill(false);
    }

    /**
     * Stores a setting as a "color" string inside a preferences file named by the key, the form
     * these screens read their ad settings in.
     */
    private void remote(String key, String value) {
        context.getSharedPreferences(key, 0).edit().putString("color", value).commit();
    }

    /**
     * setup() runs create through resume; idling the main looper afterwards runs the work the
     * screen posted while starting, so views reflect finished ad loads.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity returns null when nothing was launched, so this throws a
     * NullPointerException and is used only where a launch is expected.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void filledAdsShowInTheirFramesAndATileOpensItsScreenAfterItsInterstitialOrItsFailure() {
        remote("Ads_Status", "on");
        remote("Ads1_Banner_InstallApp", "banner");
        remote("Is_Home_Native", "true");
        remote("Ads1_Native_Home", "native");
        remote("Ads1_Inter_Other", "inter");
        // The tap count here is 2. From a counter of 0, the first tap raises it to 1 and opens the
        // screen at once. The second tap reaches 2 and shows the interstitial first.
        context.getSharedPreferences("Ads_AllClick", 0).edit().putInt("color", 2).commit();
        context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("FIRST_Dialog", false).commit();
        // The counter and cached ads are static, so they are cleared to keep an earlier test from
        // changing which branch a tap takes.
        AdState.clickCount = 0;
        AdsManager.interstitialAd = null;
        AdsManager.nativeAdHome = null;
        AdsStandIn.setFill(true);

        // The loaded banner takes its frame and its "Loading ad..." placeholder goes.
        InstallAppsActivity installed = open(InstallAppsActivity.class);
        ViewGroup banner = installed.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, installed.findViewById(R.id.fl_shimemr1).getVisibility());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertTrue(((ViewGroup) main.findViewById(R.id.native_detail)).getChildAt(0) instanceof NativeAdView);

        // Below the tap count the tile opens at once; at the count, after the interstitial.
        View tile = main.findViewById(R.id.btninstallapp);
        tile.performClick();
        assertEquals(InstallAppsActivity.class.getName(), started(main));
        tile.performClick();
        // On the tap that reaches the count, nothing has launched yet; the launch only comes after
        // the looper runs the interstitial's steps.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstallAppsActivity.class.getName(), started(main));
        // After the interstitial round, the counter is back at 0, so the count starts over.
        assertEquals(0, AdState.clickCount);

        // At the count with the next ad cached, leaving within the loading second closes the loading screen.
        assertNotNull(AdsManager.interstitialAd);
        // Setting the counter to 1 makes the very next tap reach the count of 2 without an extra
        // launch.
        AdState.clickCount = 1;
        tile.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.pause().stop();
        // The screen is stopped before the one-second delay runs out; advancing exactly that
        // second lets the pending step find it gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        // Bringing the screen back to the foreground lets the next tap behave as on a visible
        // screen.
        controller.start().resume();

        // No fill: the interstitial's load fails and the same tile opens its screen anyway.
        AdsStandIn.setFill(false);
        // Clearing the cache forces a fresh load on the next tap, and that load now fails because
        // fill is off.
        AdsManager.interstitialAd = null;
        AdState.clickCount = 1;
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InstallAppsActivity.class.getName(), started(main));
    }
}
