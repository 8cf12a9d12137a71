/*
 * Tests the three-page All_Guides screen. Next advances page by page, and on the last page it
 * opens MainActivity and marks the guide as shown through AdsManager. Skip from the first page
 * does the same, showing a cached guide interstitial first when there is one. With ads on, the
 * first visit to the last page waits for Next, then launches after three seconds. Later visits
 * schedule a single launch that leaving the guide cancels. The cached secondary interstitial and
 * the fill switch are static, so tearDown clears both.
 */
package com.quavotix.appupdate.software.updateallapps.Guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.elratec.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class AllGuidesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AdsStandIn.setFill(false);
        AdsManager.interstitialAdSecondary = null;
    }

    /**
     * Stores a setting as a "color" string in the preferences file named by file, the form the
     * guide reads its ad settings in.
     */
    private void setColor(String file, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString("color", value).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next launch in
     * order; a later null then means no further launch.
     */
    private static void assertMainStarted(All_Guides guide) {
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void nextGoesPageByPageThenOpensMainAndMarksTheGuideShown() {
        All_Guides guide = Robolectric.buildActivity(All_Guides.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View next = guide.findViewById(R.id.rvnext);
        // The adapter holds three pages, so the last page is position 2.
        assertEquals(3, pager.getAdapter().getCount());
        idle();
        // The dots are counted through the indicator's first child, one per page, once idling has
        // let the indicator build them.
        ViewGroup dots = (ViewGroup) ((ViewGroup) guide.findViewById(R.id.dot1)).getChildAt(0);
        assertEquals(3, dots.getChildCount());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        // On the last page Skip is hidden, and the guide is not yet marked as shown until Next is
        // pressed there.
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.skip).getVisibility());
        assertFalse(AdsManager.isGuideShown(guide));

        next.performClick();
        assertTrue(AdsManager.isGuideShown(guide));
        assertMainStarted(guide);
    }

    @Test
    public void skipFromTheFirstPageOpensMainAndMarksTheGuideShown() {
        All_Guides guide = Robolectric.buildActivity(All_Guides.class).setup().get();

        guide.findViewById(R.id.skip).performClick();

        assertTrue(AdsManager.isGuideShown(guide));
        assertMainStarted(guide);
    }

    @Test
    public void skipShowsTheCachedGuideInterstitialAndMainFollowsIt() {
        setColor("Ads1_Inter_Guide", "guide-inter");
        AdsStandIn.setFill(true);
        // With fill on, this loads an interstitial for the guide's unit and caches it in the
        // secondary slot before the guide opens.
        InterstitialAd.load(context, "guide-inter", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdsManager.interstitialAdSecondary = ad;
            }
        });
        idle();
        All_Guides guide = Robolectric.buildActivity(All_Guides.class).setup().get();

        guide.findViewById(R.id.skip).performClick();
        idle();

        // Showing the cached ad empties the slot, so the same ad is not shown twice.
        assertNull(AdsManager.interstitialAdSecondary);
        assertTrue(AdsManager.isGuideShown(guide));
        assertMainStarted(guide);
    }

    @Test
    public void withAdsOnTheFirstVisitWaitsForNextThenGoesOnThroughTheGuideInterstitialAfterThreeSeconds() {
        setColor("Ads_Status", "on");
        setColor("Ads1_Inter_Guide", "guide-inter");
        ActivityController<All_Guides> controller = Robolectric.buildActivity(All_Guides.class).setup();
        All_Guides guide = controller.get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View next = guide.findViewById(R.id.rvnext);

        pager.setCurrentItem(2);
        // Four seconds on the last page pass with Next visible and nothing launched, because on
        // the first visit the guide waits for Next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, next.getVisibility());
        assertNull(shadowOf(guide).getNextStartedActivity());

        next.performClick();
        // The circularbuttion view appears while the three-second wait before the launch runs.
        assertEquals(View.VISIBLE, guide.findViewById(R.id.circularbuttion).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The extra idle runs the work posted when the delay ends, which leads on to MainActivity.
        idle();

        assertTrue(AdsManager.isGuideShown(guide));
        assertMainStarted(guide);

        // Each return to the last page replaces the pending launch, so one launch follows.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertMainStarted(guide);
        // A null here shows that the earlier scheduled launch was dropped, not queued.
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Leaving the guide cancels the pending launch.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        guide.onBackPressed();
        controller.pause().stop().destroy();
        // Four seconds covers the automatic launch delay, so a launch that was still pending would
        // already have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
