/*
 * Shows app usage for four periods (today, yesterday, weekly and monthly) as the pages of a
 * ViewPager fed by UsagePagerAdapter, with four tab layouts above it. Swiping a page and clicking
 * a tab both write the chosen period into the static selectedPeriod and restyle the tabs, so the
 * pager and tabs stay in step. On create, the screen checks the usage stats app op and opens the
 * system usage access settings if it is not allowed. A banner ad appears only when the network is
 * connected, ads are "on" and an ad unit id is stored; otherwise the shimmer placeholder is
 * hidden. Back goes to MainActivity.
 */
package com.quavotix.appupdate.software.updateallapps.Appusage;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.elratec.AdsManager;
import app.elratec.FrameAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import pager.UsagePagerAdapter;

public class AppUsageActivity extends AppCompatActivity {

    
    /**
     * Static, so other classes can read the chosen period and the value outlives any one instance
     * of this screen; the values set here are "today", "yesterday", "weekly" and "monthly".
     */
    public static String selectedPeriod = "today";
    public LinearLayout weeklyLayout;
    public TextView weeklyText;
    public FrameLayout shimmerLayout;
    public View weeklyIndicator;
    public View monthlyIndicator;
    public View todayIndicator;
    public View yesterdayIndicator;
    public ImageView backButton;
    public LinearLayout bannerContainer;
    public View nativeAdContainer;
    public LinearLayout monthlyLayout;
    public TextView monthlyText;
    public ViewPager viewPager;
    public LinearLayout todayLayout;
    public TextView todayText;
    public LinearLayout yesterdayLayout;
    public TextView yesterdayText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any locale it applies is already in place when the layout
        // inflates.
        AdsManager.setAppLocale(this, AdsManager.getLanguageCode(this));
        this.setContentView(R.layout.activity_app_usage);
        this.bannerContainer = findViewById(R.id.banner_container);
        this.shimmerLayout = findViewById(R.id.fl_shimemr1);
        this.nativeAdContainer = findViewById(R.id.includenative);
        this.viewPager = findViewById(R.id.viewpager);
        this.todayLayout = findViewById(R.id.ll_today);
        this.todayText = findViewById(R.id.txttoday);
        this.todayIndicator = findViewById(R.id.viewtoday);
        this.yesterdayLayout = findViewById(R.id.ll_yesterday);
        this.yesterdayText = findViewById(R.id.txtyesterday);
        this.yesterdayIndicator = findViewById(R.id.viewyesterday);
        this.weeklyLayout = findViewById(R.id.ll_weekly);
        this.weeklyText = findViewById(R.id.txtweekly);
        this.weeklyIndicator = findViewById(R.id.viewweekly);
        this.monthlyLayout = findViewById(R.id.ll_monthly);
        this.monthlyText = findViewById(R.id.txtmonthly);
        this.monthlyIndicator = findViewById(R.id.viewmothly);
        this.backButton = findViewById(R.id.ivback);
        this.backButton = findViewById(R.id.ivback);
        try {
            boolean granted = false;
            try {
                final PackageManager packageManager = getPackageManager();
                // Looks up this app's own uid, which checkOpNoThrow needs together with the
                // package name.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), 0);
                final AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts as
                // granted, so MODE_IGNORED or MODE_DEFAULT both lead to the settings screen.
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
                granted = (mode == AppOpsManager.MODE_ALLOWED);

            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package cannot be found, access is treated as not granted.
                granted = false;
            }

            if (!granted) {
                final Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                // Opens the system usage access screen on top; this activity keeps running and
                // still builds the rest of its UI below.
                startActivity(intent);
            }
        } catch (Exception e) {
        }

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Pages 0 to 3 are today, yesterday, weekly and monthly, the same indexes the tab click
        // handlers below pass to setCurrentItem.
        this.viewPager.setAdapter(new UsagePagerAdapter(getSupportFragmentManager()));
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // A position outside 0 to 3 leaves both the period and the tab styling unchanged.
                if (position == 0) {
                    AppUsageActivity.selectedPeriod = "today";
                    AppUsageActivity.this.selectTodayTab();
                } else if (position == 1) {
                    AppUsageActivity.selectedPeriod = "yesterday";
                    AppUsageActivity.this.selectYesterdayTab();
                } else if (position == 2) {
                    AppUsageActivity.selectedPeriod = "weekly";
                    AppUsageActivity.this.selectWeeklyTab();
                } else if (position == 3) {
                    AppUsageActivity.selectedPeriod = "monthly";
                    AppUsageActivity.this.selectMonthlyTab();
                }
            }
        });
        this.todayLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUsageActivity.selectedPeriod = "today";
                AppUsageActivity.this.selectTodayTab();
                // If the page actually changes, setCurrentItem also fires onPageSelected, which
                // sets the same period and styling again.
                AppUsageActivity.this.viewPager.setCurrentItem(0);
            }
        });
        this.yesterdayLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUsageActivity.selectedPeriod = "yesterday";
                AppUsageActivity.this.selectYesterdayTab();
                AppUsageActivity.this.viewPager.setCurrentItem(1);
            }
        });
        this.weeklyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUsageActivity.selectedPeriod = "weekly";
                AppUsageActivity.this.selectWeeklyTab();
                AppUsageActivity.this.viewPager.setCurrentItem(2);
            }
        });
        this.monthlyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUsageActivity.selectedPeriod = "monthly";
                AppUsageActivity.this.selectMonthlyTab();
                AppUsageActivity.this.viewPager.setCurrentItem(3);
            }
        });

        RelativeLayout.LayoutParams layoutParams;

        // Three checks run in order: network, then ads status "on", then a stored ad unit id.
        // Every failing branch applies the same layout and hides the shimmer.
        if (AdsManager.isNetworkConnected(this)) {

            if (AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {

                String bannerAdUnitId = "";
                try {
                    // Reads the id from the "Ads1_Banner_AppUsage" preferences under key "color";
                    // an exception leaves it empty, which means no banner.
                    bannerAdUnitId = getSharedPreferences("Ads1_Banner_AppUsage", AppUsageActivity.MODE_PRIVATE).getString("color", "");
                } catch (Exception e) {
                }

                if (!bannerAdUnitId.equalsIgnoreCase("")) {
                    final ViewGroup adContainerView = bannerContainer;
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.BANNER);
                    String adUnitId = "";
                    try {
                        adUnitId = getSharedPreferences("Ads1_Banner_AppUsage", MODE_PRIVATE).getString("color", "");
                    } catch (Exception e) {
                    }
                    adView.setAdUnitId(adUnitId);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = requestBuilder.build();
                    adView.loadAd(adRequest);
                    // Removing earlier children first leaves the new AdView as the container's
                    // only child.
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);

                    // The listener receives both the shimmer placeholder and the container holding
                    // the ad.
                    adView.setAdListener(new FrameAdListener(shimmerLayout, adContainerView));
                } else {
                    // Without an ad, the container is given full width and wrap-content height,
                    // and the shimmer placeholder is hidden so no empty loading area remains.
                    layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bannerContainer.setLayoutParams(layoutParams);
                    shimmerLayout.setVisibility(View.GONE);
                }
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bannerContainer.setLayoutParams(layoutParams);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerContainer.setLayoutParams(layoutParams);
            shimmerLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Back returns to MainActivity, closing this screen above it.
     */
    public void onBackPressed() {
        AdsManager.startActivityClearTop(this, MainActivity.class);
    }

    /**
     * Each select method gives one tab the selected colour and a VISIBLE indicator, and gives the
     * other three the unselected colour and INVISIBLE; INVISIBLE still reserves the indicator's
     * space, so the tab row keeps its height.
     */
    public void selectMonthlyTab() {
        this.todayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.yesterdayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.weeklyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.monthlyText.setTextColor(getResources().getColor(R.color.txtselected));
        this.todayIndicator.setVisibility(View.INVISIBLE);
        this.yesterdayIndicator.setVisibility(View.INVISIBLE);
        this.weeklyIndicator.setVisibility(View.INVISIBLE);
        this.monthlyIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with today selected; used for page 0 and the today tab.
     */
    public void selectTodayTab() {
        this.todayText.setTextColor(getResources().getColor(R.color.txtselected));
        this.yesterdayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.weeklyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.monthlyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.todayIndicator.setVisibility(View.VISIBLE);
        this.yesterdayIndicator.setVisibility(View.INVISIBLE);
        this.weeklyIndicator.setVisibility(View.INVISIBLE);
        this.monthlyIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern with weekly selected; used for page 2 and the weekly tab.
     */
    public void selectWeeklyTab() {
        this.todayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.yesterdayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.weeklyText.setTextColor(getResources().getColor(R.color.txtselected));
        this.monthlyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.todayIndicator.setVisibility(View.INVISIBLE);
        this.yesterdayIndicator.setVisibility(View.INVISIBLE);
        this.weeklyIndicator.setVisibility(View.VISIBLE);
        this.monthlyIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern with yesterday selected; used for page 1 and the yesterday tab.
     */
    public void selectYesterdayTab() {
        this.todayText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.yesterdayText.setTextColor(getResources().getColor(R.color.txtselected));
        this.weeklyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.monthlyText.setTextColor(getResources().getColor(R.color.txtunselected));
        this.todayIndicator.setVisibility(View.INVISIBLE);
        this.yesterdayIndicator.setVisibility(View.VISIBLE);
        this.weeklyIndicator.setVisibility(View.INVISIBLE);
        this.monthlyIndicator.setVisibility(View.INVISIBLE);
    }

}
