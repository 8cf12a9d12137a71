/*
 * Tests the first-run language picker and the change-language screen, both of which store the
 * choice through AdsManager. On the picker, Done without a choice shows a toast and launches
 * nothing. Choosing Hindi stores "hi", marks the language as set and moves on to the guide, and a
 * MainActivity opened later uses that locale. The change screen opens in the stored language, and
 * choosing German stores "de" and returns to MainActivity. setUp seeds the app-open unit so both
 * flows can be checked to leave it unchanged.
 */
package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quavotix.appupdate.software.updateallapps.Ads.ChangeLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Ads.FirstLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.elratec.AdsManager;

/** The first-run language picker and the drawer's language screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Seeding this value lets each test check afterwards that saving a language does not
        // overwrite the app-open unit setting.
        context.getSharedPreferences("Ads1_Appopen", 0).edit().putString("color", "open-unit").commit();
    }

    @Test
    public void firstRunDoneNeedsAChoiceThenSavesAndAppliesIt() {
        // With Is_Guide set to "true", the picker goes on to All_Guides after Done, as asserted
        // below.
        context.getSharedPreferences("Is_Guide", 0).edit().putString("color", "true").commit();
        FirstLanguageActivity picker = Robolectric.buildActivity(FirstLanguageActivity.class).setup().get();

        // Before any language is picked, the iv_unselectdone button is the one pressed, and it
        // must neither save nor navigate.
        picker.findViewById(R.id.iv_unselectdone).performClick();
        assertEquals("Please select any one language.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(AdsManager.isLanguageSet(picker));

        picker.findViewById(R.id.rlHindi).performClick();
        picker.findViewById(R.id.iv_done).performClick();
        assertEquals("hi", AdsManager.getLanguageCode(picker));
        assertTrue(AdsManager.isLanguageSet(picker));
        assertEquals("open-unit", context.getSharedPreferences("Ads1_Appopen", 0).getString("color", ""));
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals("com.quavotix.appupdate.software.updateallapps.Guide.All_Guides", next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A MainActivity created after the choice applies the stored code to its configuration
        // locale.
        assertEquals("hi", main.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void changeLanguageShowsTheChoiceAndStoresANewOne() {
        AdsManager.saveLanguageCode(context, "fr");
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        // The screen is created under the stored code, so its resources already use French.
        assertEquals("fr", screen.getResources().getConfiguration().locale.getLanguage());

        screen.findViewById(R.id.rlGerman).performClick();
        screen.findViewById(R.id.iv_done).performClick();
        assertEquals("de", AdsManager.getLanguageCode(screen));
        assertEquals("open-unit", context.getSharedPreferences("Ads1_Appopen", 0).getString("color", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
