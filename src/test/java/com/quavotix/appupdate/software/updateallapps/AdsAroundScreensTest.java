package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdsStandIn;
import com.quavotix.appupdate.software.updateallapps.Ads.ActivityPrivacyPolicy;
import com.quavotix.appupdate.software.updateallapps.Ads.ChangeLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Ads.FirstLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Appusage.AppUsageActivity;
import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;
import com.quavotix.appupdate.software.updateallapps.Scannnn.ScanApplicationActivity;
import com.quavotix.appupdate.software.updateallapps.Scannnn.UpdatesActivity;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Properties;

/** Job 17: with ads on, every screen opens whether its ads load (banner, native, interstitial) or not. */
@RunWith(RobolectricTestRunner.class)
public class AdsAroundScreensTest {

    @After
    public void tearDown() {
        AdsStandIn.setFill(false);
    }

    private void openEveryScreen(boolean fill, String nativeAds) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties remote = new Properties();
        try (FileInputStream in = new FileInputStream("stubs/remote-config.properties")) {
            remote.load(in);
        }
        for (String key : remote.stringPropertyNames()) {
            context.getSharedPreferences(key, 0).edit().putString("color", remote.getProperty(key)).commit();
        }
        context.getSharedPreferences("Ads_AllClick", 0).edit().putInt("color", 3).commit();
        for (String key : new String[]{"Is_Home_Native", "Is_Guide_Native", "Is_language_Native", "Is_UpdateApp_Native", "Is_Twist"}) {
            context.getSharedPreferences(key, 0).edit().putString("color", nativeAds).commit();
        }
        AdsStandIn.setFill(fill);
        Class<?>[] screens = {SplashActivity.class, MainActivity.class, FirstLanguageActivity.class,
                ChangeLanguageActivity.class, ActivityPrivacyPolicy.class, All_Guides.class, InstallAppsActivity.class,
                AllSystemAppsActivity.class, ScanApplicationActivity.class, AppUsageActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.getSimpleName(), activity.isDestroyed());
        }
        Intent updates = new Intent(context, UpdatesActivity.class).putParcelableArrayListExtra("list", new ArrayList<>());
        Robolectric.buildActivity(UpdatesActivity.class, updates).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensOpenWhenNoAdFills() throws Exception {
        openEveryScreen(false, "true");
    }

    @Test
    public void screensOpenWithFilledBannersAndInterstitials() throws Exception {
        openEveryScreen(true, "false");
    }

    @Test
    public void screensOpenWithFilledNativeAds() throws Exception {
        openEveryScreen(true, "true");
    }
}
