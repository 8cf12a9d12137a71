/*
 * Drives the main screen through Robolectric the way a user would: launching it, clicking its
 * tiles and drawer rows, pressing back, and checking which activity or system intent each action
 * starts. Shared preferences are written before `open()` builds the activity, because the screen
 * reads them while it is being created. `setUp` and `tearDown` put the ad state and the first-run
 * flag back to known values, so each test starts from the same screen. Ad behaviour is steered
 * through `AdsStandIn`'s fill flag and through preference keys that each hold their value under
 * "color".
 */
package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdsStandIn;
import com.quavotix.appupdate.software.updateallapps.Ads.ActivityPrivacyPolicy;
import com.quavotix.appupdate.software.updateallapps.Appusage.AppUsageActivity;
import com.quavotix.appupdate.software.updateallapps.Scannnn.ScanApplicationActivity;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.elratec.AdState;
import app.elratec.AdsManager;

/** The main screen and its drawer, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The application context, which shares its preferences with every activity the tests build.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Turning the first-run notice off here keeps its dialog from becoming the latest dialog in
     * tests that look up some other dialog.
     */
    @Before
    public void setUp() {
        // The first-run notice is covered by its own test.
        context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("FIRST_Dialog", false).commit();
        context.getSharedPreferences("Ads_AllClick", 0).edit().putInt("color", 100).commit();
        // Clears the click counter and any loaded interstitial held in static fields, which would
        // otherwise carry over from one test to the next.
        AdState.clickCount = 0;
        AdsManager.interstitialAd = null;
    }

    @After
    public void tearDown() {
        AdsStandIn.setFill(false);
    }

    /**
     * `setup()` takes the activity through create, start and resume; idling the main looper
     * afterwards runs any work it posted, such as showing dialogs.
     */
    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Each call takes the next started intent off the queue, so calls must follow the clicks in
     * the same order. Explicit intents give their class name; implicit ones, such as settings
     * screens, give their action.
     */
    private static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    /**
     * The submit click must clear the stored flag: the second launch shows no new dialog, so the
     * latest dialog is still the first notice.
     */
    @Test
    public void firstRunNoticeShowsOnlyOnce() {
        context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("FIRST_Dialog", true).commit();
        open();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.submit1).performClick();
        assertFalse(notice.isShowing());

        open();
        assertEquals(notice, ShadowDialog.getLatestDialog());
    }

    /**
     * With no active network the screen shows its dialog at once, and that dialog's button
     * finishes the activity.
     */
    @Test
    public void offlineMainShowsTheNoInternetDialogWhoseButtonLeaves() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = open();
        main.findViewById(R.id.btninstallapp).performClick();
        assertEquals(InstallAppsActivity.class.getName(), started(main));
        main.findViewById(R.id.btnupdateapp).performClick();
        assertEquals(ScanApplicationActivity.class.getName(), started(main));
        main.findViewById(R.id.btnsystemapp).performClick();
        assertEquals(AllSystemAppsActivity.class.getName(), started(main));
        main.findViewById(R.id.btnappusage).performClick();
        assertEquals(AppUsageActivity.class.getName(), started(main));
        main.findViewById(R.id.btndeviceinfo).performClick();
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, started(main));
        // Only the settings prefix is checked here, not one exact action.
        main.findViewById(R.id.btnphoneupdate).performClick();
        assertTrue(started(main).startsWith("android.settings."));
    }

    /**
     * An empty submit leaves the sheet open and starts nothing. Once text is filled in, the
     * started intent is a chooser whose `EXTRA_INTENT` carries the send intent with that text.
     */
    @Test
    public void feedbackRefusesEmptyTextAndSendsFilledText() {
        MainActivity main = open();
        main.findViewById(R.id.ll_feedback).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.submit).performClick();
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) sheet.findViewById(R.id.extext)).setText("Works well");
        sheet.findViewById(R.id.submit).performClick();
        assertFalse(sheet.isShowing());
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Works well", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Rating with no star chosen only shows a toast and leaves the app unrated. After the second
     * star is picked, the looper is idled before the check so the posted work can store the rated
     * flag and close the sheet.
     */
    @Test
    public void rateNeedsAStarThenMarksTheAppRated() {
        MainActivity main = open();
        main.showRateDialog();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.rateapp).performClick();
        assertEquals("Please Fill Star.", ShadowToast.getTextOfLatestToast());
        assertFalse(AdsManager.isRated(main));

        sheet.findViewById(R.id.star2).performClick();
        sheet.findViewById(R.id.rateapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdsManager.isRated(main));
        assertFalse(sheet.isShowing());
    }

    /**
     * The share intent also arrives wrapped in a chooser; its text must contain the store link
     * built from this app's package name.
     */
    @Test
    public void shareSendsTheStoreLinkWithTheAppName() {
        MainActivity main = open();
        main.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
    }

    @Test
    public void privacyPolicyLoadsTheRemoteAddress() {
        // The policy address comes from this preference, not from the layout.
        context.getSharedPreferences("privacy_policy", 0).edit().putString("color", "http://127.0.0.1/policy").commit();
        MainActivity main = open();
        main.findViewById(R.id.ll_PrivacyPolicy).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPrivacyPolicy.class.getName(), next.getComponent().getClassName());

        // The screen is built from the intent the drawer started, so the test follows the real
        // hand-off.
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class, next).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/policy", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * The first back press only shows the rate sheet, which is recognised by its rate button. The
     * second back press goes to the home screen.
     */
    @Test
    public void backShowsTheRateSheetFirstThenLeavesHome() {
        MainActivity main = open();
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rateapp) != null);
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void exitSheetShowsTheExitNativeAdAndLeavesOnItsButton() {
        // Ads are on, the exit ad is enabled and an exit unit is set, so the back press builds the
        // exit sheet.
        context.getSharedPreferences("Ads_Status", 0).edit().putString("color", "on").commit();
        context.getSharedPreferences("Is_Exitads", 0).edit().putString("color", "true").commit();
        context.getSharedPreferences("Ads1_Native_Exit", 0).edit().putString("color", "unit").commit();
        // A twisted native style with no remote colour takes the app's own colours.
        context.getSharedPreferences("Is_Twist", 0).edit().putString("color", "true").commit();
        AdsManager.saveRated(context, true);
        AdsManager.nativeAdExit = null;
        AdsStandIn.setFill(true);
        MainActivity main = open();

        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Ad", ((TextView) sheet.findViewById(R.id.ad_headline)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The sheet's dismiss button is the way out: it starts the home intent.
        sheet.findViewById(R.id.dismiss).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Fill stays off from `tearDown`, so the home banner load fails. The shimmer placeholder and
     * both ad containers must then all be hidden.
     */
    @Test
    public void failedBannerCollapsesTheAdArea() {
        context.getSharedPreferences("Ads_Status", 0).edit().putString("color", "on").commit();
        context.getSharedPreferences("Ads1_Banner_Home", 0).edit().putString("color", "unit").commit();
        MainActivity main = open();
        assertEquals(View.GONE, main.findViewById(R.id.fl_shimemr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.banner_native).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.addcontain).getVisibility());
    }
}
