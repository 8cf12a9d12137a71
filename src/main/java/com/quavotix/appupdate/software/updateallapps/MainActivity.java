/*
 * Runs the home screen: it binds the feature tiles and drawer items, fills the home ad slot, and
 * runs the rate and exit flows. Taps on the in-app tiles share AdState.clickCount. Once that count
 * reaches the configured threshold, the tap goes through an interstitial: the cached
 * AdsManager.interstitialAd via showInterstitialThenOpen, or a fresh load via openWithAdIfLoaded.
 * The callbacks those methods register then open the target. Back presses are counted in the
 * "exit" preference, and together with the rated state and the "FIRSTRATE" flag they decide
 * whether showRateDialog or exitToHome runs.
 */
package com.quavotix.appupdate.software.updateallapps;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import app.elratec.AdState;
import app.elratec.AdsManager;
import app.elratec.BannerAdListener;
import app.ads.DismissOnClickListener;
import app.ads.ReviewFailureListener;
import app.ads.FirstDialogClickListener;
import app.ads.RequiredTextClickListener;
import app.ads.ReviewCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.quavotix.appupdate.software.updateallapps.Ads.ActivityPrivacyPolicy;
import com.quavotix.appupdate.software.updateallapps.Ads.ChangeLanguageActivity;
import com.quavotix.appupdate.software.updateallapps.Ads.MyApplication;
import com.quavotix.appupdate.software.updateallapps.Appusage.AppUsageActivity;
import com.quavotix.appupdate.software.updateallapps.Scannnn.ScanApplicationActivity;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppsActivity;
import com.quavotix.appupdate.software.updateallapps.systemapp.AllSystemAppsActivity;

import java.util.List;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {

    /**
     * Tiles for the three in-app list screens; their taps go through the interstitial click gate
     * set up in onCreate.
     */
    public LinearLayout installAppLayout;
    public LinearLayout updateAppLayout;
    public LinearLayout systemAppLayout;

    /**
     * deviceInfoLayout and phoneUpdateLayout open system settings with no ad, while appUsageLayout
     * uses the same click gate as the tiles above.
     */
    public LinearLayout deviceInfoLayout;
    public LinearLayout phoneUpdateLayout;
    public LinearLayout appUsageLayout;

    /**
     * The drawer opens from the right when the language code is "ar" and from the left otherwise.
     */
    public AppCompatImageView drawerIcon;
    public DrawerLayout drawerLayout;

    /**
     * languageLayout and rateLayout are shown or hidden by flags read in onCreate; the other items
     * are always visible.
     */
    public LinearLayout languageLayout;
    public LinearLayout rateLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout shareLayout;
    public LinearLayout privacyPolicyLayout;


    /**
     * Ad slot views handed to the AdsManager native and banner helpers; when no ad is requested,
     * the slot is set to wrap content and the shimmer frame is hidden.
     */
    public RelativeLayout addContainLayout;
    public FrameLayout nativeDetailFrame;
    public LinearLayout bannerNativeLayout;
    public FrameLayout shimmerFrame;
    /**
     * Handle on the "MyPrefs" file, whose "FIRST_Dialog" flag decides in onCreate between the
     * first-launch dialog and the connectivity check.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences sharedPrefs;


    /**
     * Counts every back press in the "exit" preference, then either exits or shows the rate
     * dialog. Example for a fresh, unrated install: press 1 stores 1 and "FIRSTRATE" is false, so
     * the dialog opens and rateRequested becomes "true". Press 2 stores 2, sees rateRequested, and
     * calls exitToHome. Once the stored count is 3 or more, an unrated back press that does not
     * directly follow a prompt shows the dialog again, but only if the "Is_Rating" flag is "true".
     */
    @Override
    public void onBackPressed() {
        // Set back to 0 on back, while the drawer and settings handlers set it to 1 before
        // starting another screen or chooser.
        MyApplication.skipAdsState = 0;

        SharedPreferences preferences = null;
        try {
            preferences = getSharedPreferences("exit", MODE_PRIVATE);
        } catch (Exception e) {
        }
        // If the read fails, count stays 0 and the stored value becomes 1.
        int count = 0;
        try {
            count = preferences.getInt("exit", 0);
        } catch (Exception ex) {
        }
        count = count + 1;

        preferences = getSharedPreferences("exit", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("exit", count);
        // apply() updates the in-memory preferences at once, so the later read of "exit" in this
        // method already sees the new count.
        editor.apply();


        // This flag is set when a rate dialog was opened from back or from the drawer; the next
        // back press clears it and exits instead of prompting again.
        if (rateRequested.equalsIgnoreCase("true")) {
            rateRequested = "false"; // Reset the flag
            exitToHome();
        } else {
            // Users already marked as rated always go straight to exitToHome.
            if (!AdsManager.isRated(MainActivity.this)) {
                Boolean firstRateShown = false;
                try {
                    firstRateShown = getSharedPreferences("FIRSTRATE", MODE_PRIVATE).getBoolean("FIRSTRATE", false);
                } catch (Exception e) {
                }
                // showRateDialog stores "FIRSTRATE" as true, so this branch only fires until a
                // rate dialog has been shown once.
                if (!firstRateShown) {
                    Log.d("HOME_LOG", "getfirsttrate false: ");
                    rateRequested = "true";
                    showRateDialog();
                    return;
                }

                int exitCount = 0;
                try {
                    exitCount = getSharedPreferences("exit", MODE_PRIVATE).getInt("exit", 0);
                } catch (Exception ex) {
                }
                // Example: the stored count was 2 and this press wrote 3, so the prompt now
                // depends on the "Is_Rating" flag; at 2 or less the app exits. The Rate button in
                // showRateDialog resets the count to 0.
                if (exitCount >= 3) {
                    String rateapp = "false";
                    try {
                        rateapp = getSharedPreferences("Is_Rating", MODE_PRIVATE).getString("color", "false");
                    } catch (Exception ex) {
                    }
                    if (rateapp.equalsIgnoreCase("true")) {
                        rateRequested = "true";
                        showRateDialog();
                    } else {
                        Log.d("HOME_LOG", "else: ");
                        exitToHome();
                    }
                } else {
                    exitToHome();
                }
            } else {
                exitToHome();
            }
        }


    }

    /**
     * Binds views and listeners, then either shows the first-launch dialog or checks connectivity,
     * and finally fills the home ad slot. The ad-slot block at the end returns early whenever an
     * ad is requested, so any code appended after it would be skipped on those paths.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the layout is inflated after the change.
        AdsManager.setAppLocale(MainActivity.this, AdsManager.getLanguageCode(MainActivity.this));
        setContentView(R.layout.activity_main);

        addContainLayout = findViewById(R.id.addcontain);
        nativeDetailFrame = findViewById(R.id.native_detail);
        bannerNativeLayout = findViewById(R.id.banner_native);
        shimmerFrame = findViewById(R.id.fl_shimemr);
        installAppLayout = findViewById(R.id.btninstallapp);
        updateAppLayout = findViewById(R.id.btnupdateapp);
        systemAppLayout = findViewById(R.id.btnsystemapp);

        deviceInfoLayout = findViewById(R.id.btndeviceinfo);
        phoneUpdateLayout = findViewById(R.id.btnphoneupdate);
        appUsageLayout = findViewById(R.id.btnappusage);

        drawerIcon = findViewById(R.id.icon_drawer);
        drawerLayout = findViewById(R.id.mydrawer);

        languageLayout = findViewById(R.id.ll_language);
        feedbackLayout = findViewById(R.id.ll_feedback);
        rateLayout = findViewById(R.id.ll_rate);
        shareLayout = findViewById(R.id.ll_share);
        privacyPolicyLayout = findViewById(R.id.ll_PrivacyPolicy);


        drawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdsManager.getLanguageCode(MainActivity.this).equals("ar")) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        sharedPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();


        // The flag defaults to true, so the first-launch dialog shows while the key is absent; the
        // no-internet dialog is only considered when this dialog is not shown.
        if (sharedPrefs.getBoolean("FIRST_Dialog", true)) {
            // Display the first dialog

            Dialog first = new Dialog(MainActivity.this, R.style.TransparentDialog);
            first.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.pernotedialog, null));
            // Not cancelable, so back presses and outside taps leave it open.
            first.setCancelable(false);
            first.show();
            first.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //Submit Button

            TextView Done = first.findViewById(R.id.submit1);
            Done.setOnClickListener(new FirstDialogClickListener(MainActivity.this, first));


        } else {
            if (!AdsManager.isNetworkConnected(MainActivity.this)) {
                showNoInternetDialog();
            }
        }
        // isLanguageEnabled returns a string; any value other than "true" (in any letter case)
        // hides the item.
        if (AdsManager.isLanguageEnabled(MainActivity.this).equalsIgnoreCase("true")) {
            languageLayout.setVisibility(View.VISIBLE);
        } else {
            languageLayout.setVisibility(View.GONE);
        }

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, ChangeLanguageActivity.class));
            }
        });


        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.closeDrawers();

                // Not cancelable; the cancel icon and the submit control get the listeners below,
                // and the submit listener also receives the text field.
                BottomSheetDialog alertDialog = new BottomSheetDialog(MainActivity.this, R.style.TransparentDialog);
                alertDialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.feedback, null));
                alertDialog.setCancelable(false);
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //Cancel
                ImageView dismiss = alertDialog.findViewById(R.id.cancle);

                //Submit Button
                TextView Done = alertDialog.findViewById(R.id.submit);
                EditText enter_text = alertDialog.findViewById(R.id.extext);

                dismiss.setOnClickListener(new DismissOnClickListener(MainActivity.this, alertDialog));
                Done.setOnClickListener(new RequiredTextClickListener(MainActivity.this, enter_text, alertDialog));

            }
        });

        // The "Is_Rating" file stores a string under "color"; the same "true" value shows the rate
        // item here and allows the repeat prompt in onBackPressed. A failed read leaves "false"
        // and hides the item.
        String Color_Rate = "false";
        try {
            Color_Rate = getSharedPreferences("Is_Rating", MODE_PRIVATE).getString("color", "false");
        } catch (Exception ex) {
        }
        if (Color_Rate.equalsIgnoreCase("true")) {
            rateLayout.setVisibility(View.VISIBLE);
        } else {
            rateLayout.setVisibility(View.GONE);
        }

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                // Set to 1 like the other drawer actions that leave this screen, even when only a
                // toast follows.
                MyApplication.skipAdsState = 1;
                if (AdsManager.isRated(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "You have already given review to this app..", Toast.LENGTH_SHORT).show();
                } else {
                    // With rateRequested set, the next back press exits instead of prompting
                    // again.
                    MainActivity.this.rateRequested = "true";
                    showRateDialog();

                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.closeDrawers();
                MyApplication.skipAdsState = 1;
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The link is built from getPackageName(), so it always points at this app's
                    // own store listing.
                    String shareMessage = "\n Update your apps and enjoy the latest features, enhanced performance by downloading Software Update - App Updates now!! \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // Any exception while starting the chooser is swallowed and the drawer simply
                    // stays closed.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                MyApplication.skipAdsState = 1;
                startActivity(new Intent(MainActivity.this, ActivityPrivacyPolicy.class));
            }
        });


        // Interstitial gate shared by four tiles. When online, every tap adds 1 to the static
        // AdState.clickCount, and once it reaches getAllClickCount the tap goes through an ad
        // instead of opening the screen directly. Example with a threshold of 3: taps 1 and 2 fall
        // through to startActivityClearTop, and tap 3 takes the ad path. Only OpenAfterAdRunnable
        // resets the count, after an ad is dismissed, so a failed load leaves it at 3 and the next
        // online tap tries again. Offline taps are not counted and never show an ad.
        installAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdsManager.isNetworkConnected(MainActivity.this)) {
                    AdState.clickCount = AdState.clickCount + 1;
                    if (AdState.clickCount >= AdsManager.getAllClickCount(MainActivity.this)) {
                        Log.d("HOME_LOG33", "onClick:if homeclick emulator ");
                        // With a cached ad, showInterstitialThenOpen shows it behind a loading
                        // dialog; without one, openWithAdIfLoaded loads one, or opens the screen
                        // directly when ads are off.
                        if (AdsManager.interstitialAd != null) {
                            Log.d("HOME_LOG33", "onClick:mHomeInterstitialAd emulator ");
                            showInterstitialThenOpen(InstallAppsActivity.class);

                        } else {
                            Log.d("HOME_LOG33", "onClick:else mHomeInterstitialAd emulator ");
                            openWithAdIfLoaded(InstallAppsActivity.class);
                        }
                        // Both ad paths open the target from their own callbacks, so the direct
                        // start below must not also run.
                        return;
                    }
                    Log.d("HOME_LOG33", "onClick:else homeclick emulator");
                }
                // If ads are not enabled or not time to show
                AdsManager.startActivityClearTop(MainActivity.this, InstallAppsActivity.class);
            }
        });

        // Same click gate as the install tile, targeting the scan screen; the count is shared, so
        // taps on any gated tile move it toward the threshold.
        updateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdsManager.isNetworkConnected(MainActivity.this)) {
                    AdState.clickCount = AdState.clickCount + 1;
                    if (AdState.clickCount >= AdsManager.getAllClickCount(MainActivity.this)) {
                        Log.d("HOME_LOG33", "onClick:if homeclick emulator ");
                        if (AdsManager.interstitialAd != null) {
                            Log.d("HOME_LOG33", "onClick:mHomeInterstitialAd emulator ");
                            showInterstitialThenOpen(ScanApplicationActivity.class);

                        } else {
                            Log.d("HOME_LOG33", "onClick:else mHomeInterstitialAd emulator ");
                            openWithAdIfLoaded(ScanApplicationActivity.class);
                        }
                        return;
                    }
                    Log.d("HOME_LOG33", "onClick:else homeclick emulator");
                }
                AdsManager.startActivityClearTop(MainActivity.this, ScanApplicationActivity.class);

            }
        });

        // Same click gate, targeting the system apps list.
        systemAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdsManager.isNetworkConnected(MainActivity.this)) {
                    AdState.clickCount = AdState.clickCount + 1;
                    if (AdState.clickCount >= AdsManager.getAllClickCount(MainActivity.this)) {
                        Log.d("HOME_LOG33", "onClick:if homeclick emulator ");
                        if (AdsManager.interstitialAd != null) {
                            Log.d("HOME_LOG33", "onClick:mHomeInterstitialAd emulator ");
                            showInterstitialThenOpen(AllSystemAppsActivity.class);

                        } else {
                            Log.d("HOME_LOG33", "onClick:else mHomeInterstitialAd emulator ");
                            openWithAdIfLoaded(AllSystemAppsActivity.class);
                        }
                        return;
                    }
                    Log.d("HOME_LOG33", "onClick:else homeclick emulator");
                }
                AdsManager.startActivityClearTop(MainActivity.this, AllSystemAppsActivity.class);
            }
        });

        // Not ad-gated. Only ActivityNotFoundException is caught, so a settings screen that does
        // not resolve just prints a stack trace.
        deviceInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.skipAdsState = 1;
                try {
                    // Build.MANUFACTURER is compared ignoring case; a match uses the vendor
                    // settings component from the static helper below, and every other device gets
                    // the standard device-info screen.
                    if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                        openMiuiSettings(MainActivity.this);
                    } else {
                        startActivity(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
                    }

                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });

        phoneUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.skipAdsState = 1;

                Context context = MainActivity.this;
                Intent intent = new Intent("android.settings.SYSTEM_UPDATE_SETTINGS", null);
                // Only activities that accept a plain startActivity are counted.
                List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // A null result is treated the same as an empty list.
                boolean isSystemUpdateExists = !(infos == null || infos.size() <= 0);
                Intent resolvedIntent;
                if (isSystemUpdateExists) {
                    resolvedIntent = intent;
                } else {
                    resolvedIntent = new Intent(Settings.ACTION_SETTINGS);
                }
                intent = resolvedIntent;
                // Falls back to the general settings screen when no system update screen resolves
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

        // Same click gate, targeting the app usage screen.
        appUsageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AdsManager.isNetworkConnected(MainActivity.this)) {
                    AdState.clickCount = AdState.clickCount + 1;
                    if (AdState.clickCount >= AdsManager.getAllClickCount(MainActivity.this)) {
                        Log.d("HOME_LOG33", "onClick:if homeclick emulator ");
                        if (AdsManager.interstitialAd != null) {
                            Log.d("HOME_LOG33", "onClick:mHomeInterstitialAd emulator ");
                            showInterstitialThenOpen(AppUsageActivity.class);

                        } else {
                            Log.d("HOME_LOG33", "onClick:else mHomeInterstitialAd emulator ");
                            openWithAdIfLoaded(AppUsageActivity.class);
                        }
                        return;
                    }
                    Log.d("HOME_LOG33", "onClick:else homeclick emulator");
                }
                AdsManager.startActivityClearTop(MainActivity.this, AppUsageActivity.class);

            }
        });

        // Home ad slot: being offline, ads not "on", or an empty ad id all end at the collapse
        // below. A native ad is used when the "Is_Home_Native" flag is "true"; otherwise a
        // medium-rectangle banner is built from the id stored in "Ads1_Banner_Home". Either ad
        // path returns from onCreate before the collapse, leaving the shimmer and slot layout as
        // they are for the ad helpers.
        RelativeLayout.LayoutParams layoutParams;
        if (AdsManager.isNetworkConnected(MainActivity.this)) {
            if (AdsManager.getAdsStatus(MainActivity.this).equalsIgnoreCase("on")) {
                String Color_nativeh = "false";
                try {
                    Color_nativeh = getSharedPreferences("Is_Home_Native", MODE_PRIVATE).getString("color", "false");
                } catch (Exception ex) {
                }
                if (Color_nativeh.equalsIgnoreCase("true")) {
                    // An empty home native id falls back to the collapse instead of requesting an
                    // ad.
                    String getId = AdsManager.getNativeHomeAdId(MainActivity.this);
                    if (!getId.equalsIgnoreCase("")) {
                        AdsManager.showHomeNativeAd(this, nativeDetailFrame, addContainLayout, bannerNativeLayout, shimmerFrame);
                        // The cached home native is cleared after being handed to
                        // showHomeNativeAd, and preloadHomeNativeAd is called again, so each visit
                        // uses up one preload.
                        AdsManager.nativeAdHome = null;
                        AdsManager.preloadHomeNativeAd(MainActivity.this);
                        return;
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    String Color_bannernativeh = "";
                    try {
                        Color_bannernativeh = getSharedPreferences("Ads1_Banner_Home", MODE_PRIVATE).getString("color", "");
                    } catch (Exception ex) {
                    }
                    // An empty stored banner id means no banner; any other value is used directly
                    // as the ad unit id.
                    if (!Color_bannernativeh.equalsIgnoreCase("")) {
                        // Home banner ad
                        AdView adView = new AdView(this);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        String bannerAdId = "";
                        try {
                            // Reads the same key as the check above, so this is the non-empty id
                            // just tested.
                            bannerAdId = getSharedPreferences("Ads1_Banner_Home", MODE_PRIVATE).getString("color", "");
                        } catch (Exception ex) {
                        }
                        adView.setAdUnitId(bannerAdId);
                        adView.loadAd(new AdRequest.Builder().build());
                        bannerNativeLayout.addView(adView);
                        adView.setAdListener(new BannerAdListener(shimmerFrame, bannerNativeLayout, addContainLayout));
                        return;
                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Collapse path: the slot wraps its content and the shimmer placeholder is hidden.
        addContainLayout.setLayoutParams(layoutParams);
        shimmerFrame.setVisibility(View.GONE);


    }

    /**
     * Tap counters for the rate dialog's stars, left to right: starClick, star1Click, star2Click,
     * star3Click, star4Click. An odd count means the last tap on that star selected it. Any
     * non-zero counter enables the Rate and Feedback buttons. Up to two filled stars show Feedback
     * and three or more show Rate. showRateDialog resets all five each time it opens.
     */
    public int star2Click = 0, star1Click = 0, star3Click = 0, star4Click = 0, starClick = 0;


    /**
     * Leaves the app by starting the home screen and calling finishAffinity. Only when the device
     * is online, ads are "on" and the "Is_Exitads" flag is "true" does it first show an exit sheet
     * with a native ad; leaving then waits for the sheet's dismiss button. The four direct-exit
     * branches do the same thing.
     */
    public void exitToHome() {
        if (AdsManager.isNetworkConnected(MainActivity.this)) {
            if (AdsManager.getAdsStatus(MainActivity.this).equalsIgnoreCase("on")) {

                String Color_Exitads = "false";
                try {
                    Color_Exitads = getSharedPreferences("Is_Exitads", MODE_PRIVATE).getString("color", "false");
                } catch (Exception ex) {
                }
                if (Color_Exitads.equalsIgnoreCase("true")) {
                    // Exit Dailog
                    BottomSheetDialog exitDialog = new BottomSheetDialog(MainActivity.this, R.style.AppBottomSheetDialogTheme);
                    exitDialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.exitdialog1, null));
                    exitDialog.setCancelable(false);
                    // An outside tap closes the sheet and keeps the user in the app; only the
                    // dismiss button exits.
                    exitDialog.setCanceledOnTouchOutside(true);

                    exitDialog.show();
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Button Drop = exitDialog.findViewById(R.id.dismiss);

                    Drop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The home intent brings the launcher forward, and finishAffinity then
                            // finishes this activity and those below it in the task with the same
                            // affinity.
                            exitDialog.dismiss();
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            MainActivity.this.startActivity(startMain);
                            finishAffinity();
                        }
                    });

                    RelativeLayout nativeMedium = exitDialog.findViewById(R.id.addcontain);
                    FrameLayout nativeDetail = exitDialog.findViewById(R.id.native_detail);
                    LinearLayout bannerNative = exitDialog.findViewById(R.id.banner_native);
                    FrameLayout shimmerFrame = exitDialog.findViewById(R.id.fl_shimemr);

                    // Exit Native
                    String getId = AdsManager.getNativeExitAdId(MainActivity.this);
                    // Same pattern as the home slot: show the cached exit native, clear it, and
                    // request the next one; with an empty id the sheet's slot collapses and its
                    // shimmer is hidden.
                    if (!getId.equalsIgnoreCase("")) {
                        AdsManager.showExitNativeAd(this, nativeDetail, nativeMedium, bannerNative, shimmerFrame);
                        AdsManager.nativeAdExit = null;
                        AdsManager.preloadExitNativeAd(MainActivity.this);
                    } else {
                        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        nativeMedium.setLayoutParams(mainParams);
                        shimmerFrame.setVisibility(View.GONE);
                    }


                } else {

                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    MainActivity.this.startActivity(startMain);
                    finishAffinity();
                }
            } else {

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startMain.addCategory(Intent.CATEGORY_HOME);
                MainActivity.this.startActivity(startMain);
                finishAffinity();
            }
        } else {

            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            MainActivity.this.startActivity(startMain);
            finishAffinity();
        }

    }

    /**
     * String flag holding "true" or "false"; it is set before every rate dialog opened from back
     * or the drawer and cleared by the next back press.
     */
    public String rateRequested = "false";

    /**
     * Loads an interstitial on demand for the click gate. Being offline, ads not "on", or an empty
     * interstitial id opens targetClass at once. Otherwise a full-screen, non-cancelable loading
     * dialog is shown and handed with the target to InterstitialLoadCallback, which dismisses it
     * on both load outcomes.
     */
    public void openWithAdIfLoaded(Class<?> targetClass) {
        if (!AdsManager.isNetworkConnected(MainActivity.this)
                || !AdsManager.getAdsStatus(MainActivity.this).equalsIgnoreCase("on")
                || AdsManager.getInterOtherAdId(MainActivity.this).equals("")) {

            AdsManager.startActivityClearTop(this, targetClass);
            return;
        }

        Dialog pd = new Dialog(MainActivity.this, R.style.full_screen_dialog);
        pd.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.ad_load_dialog, null));
        pd.setCancelable(false);
        pd.show();
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pd.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad id is read a second time here; it is the non-empty value checked above.
        InterstitialAd.load(
                MainActivity.this,
                AdsManager.getInterOtherAdId(MainActivity.this),
                adRequest,
                new InterstitialLoadCallback(this, pd, targetClass)
        );
    }

    /**
     * Opens the rate sheet with five star images and Rate and Feedback buttons, and stores
     * "FIRSTRATE" as true every time it opens. Rate and Feedback both require a non-zero star
     * counter and mark the app rated through AdsManager.saveRated. Only Rate also resets the
     * "exit" back-press counter and starts the in-app review request.
     */
    public void showRateDialog() {
        star2Click = star1Click = star3Click = star4Click = starClick = 0;
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.rate_app, null));
        dialog.setCancelable(true);
        dialog.show();

        dialog.getWindow().findViewById(R.id.ratedialog).setBackgroundResource(android.R.color.transparent);

        SharedPreferences preferences = getSharedPreferences("FIRSTRATE", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRATE", true);
        editor.apply();


        TextView btncancel = dialog.findViewById(R.id.btncancel);
        ImageView rateimg = dialog.findViewById(R.id.rateicon);
        ImageView star = dialog.findViewById(R.id.star);
        ImageView star1 = dialog.findViewById(R.id.star1);
        ImageView star2 = dialog.findViewById(R.id.star2);
        ImageView star3 = dialog.findViewById(R.id.star3);
        ImageView star4 = dialog.findViewById(R.id.star4);
        TextView rate = dialog.findViewById(R.id.rateapp);
        TextView feedback = dialog.findViewById(R.id.feedback);


        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-zero counter counts as a chosen star; when all are zero, a toast asks
                // for one.
                if (star2Click != 0 || star3Click != 0 || star1Click != 0 || star4Click != 0 || starClick != 0) {

                    SharedPreferences preferences = getSharedPreferences("exit", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("exit", 0);
                    editor.apply();
                    AdsManager.saveRated(MainActivity.this, Boolean.TRUE);
                    dialog.dismiss();
                    // Start the in-app review flow
                    try {
                        // Enables that library activity inside this package before the review
                        // request; DONT_KILL_APP keeps the process running through the component
                        // change.
                        getPackageManager().setComponentEnabledSetting(
                                new ComponentName(getPackageName(),
                                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        Context applicationContext = getApplicationContext();
                        // Falls back to the activity when no application context is available.
                        Context context = applicationContext == null ? MainActivity.this : applicationContext;
                        ReviewManager reviewManager = ReviewManagerFactory.create(context);
                        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                        ReviewCompleteListener completeListener = new ReviewCompleteListener(MainActivity.this, reviewManager, MainActivity.this);
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        request.addOnCompleteListener(executor, completeListener);
                        request.addOnFailureListener(executor, new ReviewFailureListener(MainActivity.this));
                    } catch (ActivityNotFoundException e) {
                        Log.d("REVIEW_LOG66", "ActivityNotFoundException: " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Please Fill Star.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (star2Click != 0 || star3Click != 0 || star1Click != 0 || star4Click != 0 || starClick != 0) {

                    // Feedback marks the app rated without resetting the back-press counter or
                    // opening the review flow.
                    AdsManager.saveRated(MainActivity.this, Boolean.TRUE);
                    dialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, "Please Fill Star.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Each star toggles between selected and cleared on repeated taps
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // First star: odd taps select it, even taps clear it and reset all five counters.
                // Either way the other stars are cleared and the sheet switches to the Feedback
                // button. Example: one tap gives starClick 1, one filled star, and Feedback shown.
                starClick++;
                if (starClick % 2 == 0) {
                    star2Click = 0;
                    starClick = 0;
                    star1Click = 0;
                    star3Click = 0;
                    star4Click = 0;
                    star.setImageResource(R.drawable.star);
                } else {
                    star.setImageResource(R.drawable.st1);
                }
                star1.setImageResource(R.drawable.star);
                star2.setImageResource(R.drawable.star);
                star3.setImageResource(R.drawable.star);
                star4.setImageResource(R.drawable.star);
                rateimg.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rate.setVisibility(View.GONE);

            }
        });
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second star: odd taps fill the first two stars, even taps only the first; at
                // most two stars end up filled, so Feedback is shown. Only star1Click changes, and
                // the other counters keep their values.
                star1Click++;
                if (star1Click % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.star);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                }

                star2.setImageResource(R.drawable.star);
                star3.setImageResource(R.drawable.star);
                star4.setImageResource(R.drawable.star);
                rateimg.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                rate.setVisibility(View.GONE);

            }
        });
        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Third star: odd taps fill three stars and switch to Rate; even taps drop back to
                // two and switch to Feedback. Example: two taps leave star2Click at 2, two filled
                // stars, and Feedback shown.
                star2Click++;
                if (star2Click % 2 == 0) {

                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.star);
                    star3.setImageResource(R.drawable.star);
                    star4.setImageResource(R.drawable.star);
                    Log.d("STAR_LOG", "even: " + star2Click);
                    rateimg.setVisibility(View.VISIBLE);
                    feedback.setVisibility(View.VISIBLE);
                    rate.setVisibility(View.GONE);

                } else {
                    Log.d("STAR_LOG", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.star);
                    star4.setImageResource(R.drawable.star);
                    rateimg.setVisibility(View.VISIBLE);
                    feedback.setVisibility(View.GONE);
                    rate.setVisibility(View.VISIBLE);
                }
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fourth star: odd taps fill four stars and even taps three; both branches end on
                // Rate because three or more stars are filled.
                star3Click++;
                if (star3Click % 2 == 0) {

                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.star);
                } else {
                    Log.d("STAR_LOG", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                }
                star4.setImageResource(R.drawable.star);
                rateimg.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.GONE);
                rate.setVisibility(View.VISIBLE);

            }
        });
        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fifth star: odd taps fill all five stars and even taps four; Rate is shown
                // either way.
                star4Click++;
                if (star4Click % 2 == 0) {

                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.star);


                } else {
                    Log.d("STAR_LOG", "odd: " + star2Click);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.st1);
                }
                rateimg.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.GONE);
                rate.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Starts an explicit component, named by class, in the settings package, passing the extras as
     * given. startActivity throws ActivityNotFoundException when that component does not exist,
     * and the device-info handler catches that.
     */
    public static void openMiuiSettings(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.MiuiSettings"));
        intent.putExtra("extra_prefs_show_button_bar", true);
        intent.putExtra("extra_prefs_set_next_text", "");
        intent.putExtra("extra_prefs_set_back_text", "");
        intent.putExtra(":miui:starting_window_label", "");
        context.startActivity(intent);
    }

    /**
     * On every resume while online with ads "on", an exit native preload is requested ahead of any
     * exitToHome call to showExitNativeAd.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AdsManager.isNetworkConnected(this) && AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {
            AdsManager.preloadExitNativeAd(this);
        }
    }

    /**
     * Blocking dialog shown from onCreate when the network check fails; it cannot be cancelled,
     * and its button calls finishAffinity to close this task's activities.
     */
    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(MainActivity.this, R.style.TransparentDialog);
        dialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.nointernate, null));
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView btnExit = dialog.findViewById(R.id.submit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    /**
     * Shows the cached AdsManager.interstitialAd behind a full-screen loading dialog; callers
     * check that it is non-null, because both uses here dereference it. The full-screen callback
     * is attached right away, well before the delayed show runs, and InterstitialOpenCallback then
     * opens targetClass when the ad is dismissed or fails to show.
     */
    public void showInterstitialThenOpen(Class<?> targetClass) {
        Dialog pd = new Dialog(MainActivity.this, R.style.full_screen_dialog);
        pd.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.ad_load_dialog, null));
        pd.setCancelable(false);
        pd.show();
        pd.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Handler() binds to the calling thread's looper, the main one for these click handlers,
        // so the delayed show and pd.dismiss run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The ad is shown after a one second delay, and only if the activity is at least
                // STARTED; the loading dialog closes either way.
                boolean canShow = MainActivity.this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
                // When the show is skipped, no full-screen callback fires, so the ad stays cached
                // and targetClass is not opened.
                if (canShow) {
                    AdsManager.interstitialAd.show(MainActivity.this);
                }
                pd.dismiss();


            }
        }, 1000);

        AdsManager.interstitialAd.setFullScreenContentCallback(new InterstitialOpenCallback(this, targetClass));
    }


}
