/*
 * Runs an onboarding pager whose third page (position 2) leads to MainActivity, either directly or
 * through an interstitial, and fills an ad slot with a native ad, a banner or nothing. Page
 * changes and the skip and next buttons choose among three actions: a 3000 ms delayed launch
 * posted on launchHandler, showing the interstitial cached in AdsManager.interstitialAdSecondary,
 * or loading one with AdLoadCallback. AdLoadCallback, AdDismissCallback and AdShowCallback then
 * continue the flow, and the first two end in openMainActivity. The ad slot is chosen once in
 * onCreate from the network state, the ads status and two preferences. Back records the guide as
 * not shown and finishes this task's activities.
 */
package com.quavotix.appupdate.software.updateallapps.Guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.elratec.AdsManager;
import app.elratec.GuideBannerAdListener;

import app.guide.AdShowCallback;
import app.guide.DelayedMainLaunch;
import app.guide.DelayedNextLaunch;
import app.guide.GuidePagerAdapter;

public class All_Guides extends AppCompatActivity {

    /**
     * Static, so it outlives the activity; onCreate overwrites it from the "IS_GUIDE_SETTING"
     * preference, using the current value (initially true) as the default.
     */
    public static boolean isGuideSetting = true;
    public SharedPreferences prefs;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public RelativeLayout nextButtonLayout;
    public TextView skipButton;
    public RelativeLayout circularButtonLayout;
    /**
     * Created on the main thread with the activity, so posted launches run there. Each post in
     * this class first removes earlier ones, and onDestroy clears whatever is still pending.
     */
    public final Handler launchHandler = new Handler();

    public FrameLayout shimmerContainer, nativeAdContainer;
    public RelativeLayout addContainer;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.setAppLocale(this,AdsManager.getLanguageCode(this));
        setContentView(R.layout.activity_allguide);


        addContainer = findViewById(R.id.addcontain);;
        nativeAdContainer =  findViewById(R.id.native_detail);
        shimmerContainer =  findViewById(R.id.fl_shimemr);
        bannerContainer  =   findViewById(R.id.banner_native);

        viewPager = findViewById(R.id.view_pager);
        dotsIndicator = findViewById(R.id.dot1);
        skipButton = findViewById(R.id.skip);
        nextButtonLayout = findViewById(R.id.rvnext);
        skipButton.setPaintFlags(skipButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Set up the circular button layout
        circularButtonLayout = findViewById(R.id.circularbuttion);
        // Opens the "application" preferences file that supplies IS_GUIDE_SETTING below.
        prefs = getSharedPreferences("application", Context.MODE_PRIVATE);
        prefs.edit();

        isGuideSetting = prefs.getBoolean("IS_GUIDE_SETTING", isGuideSetting);

        // Set up the ViewPager with the guide pager adapter
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // Set up the dots indicator with the ViewPager
        dotsIndicator.setViewPager(viewPager);

        // Show the first screen initially
        viewPager.setCurrentItem(0);

        // Set up the skip button click listener
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(v);
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The circular, delayed-launch layout is used only when ads are "on", a guide
                // interstitial id is set and isFirstGuideShown is true. Otherwise the Next button
                // stays visible and setGuideFirstShown(true) is recorded.
                if (position == 2) {
                    // If the current page is the third screen, hide the skip button
                    skipButton.setVisibility(View.INVISIBLE);
                    if (AdsManager.getAdsStatus(All_Guides.this).equalsIgnoreCase("on") && !AdsManager.getInterGuideAdId(All_Guides.this).equals("") && AdsManager.isFirstGuideShown(All_Guides.this)) {
                        circularButtonLayout.setVisibility(View.VISIBLE);
                        nextButtonLayout.setVisibility(View.GONE);
                        // Starts a launch after 3000 ms in place of any still pending; leaving the
                        // activity cancels it.
                        launchHandler.removeCallbacksAndMessages(null);
                        launchHandler.postDelayed(new DelayedMainLaunch(All_Guides.this), 3000);
                    } else {
                        // Hide the circular button and show the "Next" button
                        circularButtonLayout.setVisibility(View.GONE);
                        nextButtonLayout.setVisibility(View.VISIBLE);
                        AdsManager.setGuideFirstShown(All_Guides.this, true);
                    }
                } else {
                    // If the current page is not the third screen, show the skip button
                    skipButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nextButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on page 0 a tap shows page 1, and on page 1 it shows page 2; only on
                // page 2 does a tap leave the guide, going straight to MainActivity when ads are
                // off or no interstitial id is set.
                int currentPosition = viewPager.getCurrentItem();

                // Handle the "Next" button click to go to the next screen
                if (viewPager.getCurrentItem() == 2 ){

                    // If there are no more screens, go to the main activity
                    if (AdsManager.getAdsStatus(All_Guides.this).equalsIgnoreCase("on") && !AdsManager.getInterGuideAdId(All_Guides.this).equals("")) {
                        // When isFirstGuideShown is true, the tap waits 3000 ms for
                        // DelayedNextLaunch instead of showing an ad now; otherwise it shows or
                        // loads the interstitial at once.
                        if (AdsManager.isFirstGuideShown(All_Guides.this)) {
                            circularButtonLayout.setVisibility(View.VISIBLE);
                            nextButtonLayout.setVisibility(View.GONE);
                            launchHandler.removeCallbacksAndMessages(null);
                            launchHandler.postDelayed(new DelayedNextLaunch(All_Guides.this), 3000);
                        } else {
                            if (!AdsManager.getInterGuideAdId(All_Guides.this).equals("")) {
                                // A cached interstitial is shown when present; otherwise a new
                                // one is requested, which also covers the offline case by opening
                                // MainActivity.
                                if (AdsManager.interstitialAdSecondary != null) {
                                    // The callback is attached before show() so the outcome of
                                    // this ad is handled by AdShowCallback with this activity.
                                    AdsManager.interstitialAdSecondary.setFullScreenContentCallback(new AdShowCallback(All_Guides.this));
                                    AdsManager.interstitialAdSecondary.show(All_Guides.this);
                                } else {
                                    showInterstitialAd();
                                }
                            } else {
                                openMainActivity();
                            }
                        }
                    } else {
                        openMainActivity();
                    }
                } else {
                    // If there are more screens, go to the next screen
                    circularButtonLayout.setVisibility(View.GONE);
                    nextButtonLayout.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(currentPosition + 1);
                }


            }
        });

        RelativeLayout.LayoutParams params;
        // The ad slot is set up once, here. Being offline, ads not "on", a missing native id or a
        // missing banner id each collapse addContainer and hide the shimmer placeholder. Only the
        // native and banner paths hand the containers on to other ad code.
        if (AdsManager.isNetworkConnected(this)) {
            if (AdsManager.getAdsStatus(All_Guides.this).equalsIgnoreCase("on")) {
                boolean is_native = false;
                String is_nativeExtra = "false";
                try {
                    // The "color" key of "Is_Guide_Native" acts as a switch: only the string
                    // "true", in any case, selects the native ad. A missing key or any exception
                    // leaves "false", and the banner path is taken.
                    SharedPreferences preferences = getSharedPreferences("Is_Guide_Native", MODE_PRIVATE);
                    is_nativeExtra = preferences.getString("color", "false");
                } catch (Exception exception) {
                }
                is_native = is_nativeExtra.equalsIgnoreCase("true");


                if (is_native) {
                    if (!AdsManager.getNativeGuideAdId(this).equalsIgnoreCase("")) {
                        AdsManager.showGuideNativeAd(All_Guides.this, nativeAdContainer, addContainer, bannerContainer, shimmerContainer);
                    } else {
                        // A wrap-content height lets the ad area shrink once the shimmer
                        // placeholder is hidden.
                        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addContainer.setLayoutParams(params);
                        shimmerContainer.setVisibility(View.GONE);
                    }
                } else {
                    String bannerAdUnitId = "";
                    try {
                        // The banner ad unit id comes from the "color" key of "Ads1_Banner_Guide";
                        // an empty or missing value means no banner.
                        SharedPreferences preferences = getSharedPreferences("Ads1_Banner_Guide", MODE_PRIVATE);
                        bannerAdUnitId = preferences.getString("color", "");
                    } catch (Exception exception) {
                    }
                    if (!bannerAdUnitId.equalsIgnoreCase("")) {
                        AdView bannerAdView = new AdView(All_Guides.this);
                        // LARGE_BANNER is the fixed 320x100 dp size.
                        bannerAdView.setAdSize(AdSize.LARGE_BANNER);
                        // Reads the same preference as bannerAdUnitId again, so both hold the same id
                        // unless it changed in between.
                        String bannerAdId = "";
                        try {
                            SharedPreferences preferences = getSharedPreferences("Ads1_Banner_Guide", MODE_PRIVATE);
                            bannerAdId = preferences.getString("color", "");
                        } catch (Exception exception) {
                        }

                        bannerAdView.setAdUnitId(bannerAdId);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        bannerAdView.loadAd(adRequest);
                        // The view joins bannerContainer right after the request starts;
                        // GuideBannerAdListener receives the shimmer and banner containers for the
                        // load events.
                        bannerContainer.addView(bannerAdView);
                        bannerAdView.setAdListener(new GuideBannerAdListener(shimmerContainer, bannerContainer));
                    } else {
                        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addContainer.setLayoutParams(params);
                        shimmerContainer.setVisibility(View.GONE);
                    }

                }
            } else {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addContainer.setLayoutParams(params);
                shimmerContainer.setVisibility(View.GONE);
            }

        } else {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addContainer.setLayoutParams(params);
            shimmerContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Called when the skip button is clicked. Skips the guide screens and shows the main activity.
     *
     */


    public void skip(View view) {
        // Works on any page: a non-empty interstitial id shows the cached ad or requests one, and
        // an empty id opens MainActivity right away. The cached ad is shown without checking the
        // ads status, while showInterstitialAd checks network, status and id again.
        if (!AdsManager.getInterGuideAdId(All_Guides.this).equals("")) {
            if (AdsManager.interstitialAdSecondary != null) {
                AdsManager.interstitialAdSecondary.setFullScreenContentCallback(new AdShowCallback(All_Guides.this));
                AdsManager.interstitialAdSecondary.show(All_Guides.this);
            } else {
                showInterstitialAd();
            }
        } else {
            openMainActivity();
        }
    }

    public void showInterstitialAd() {
        // All three must hold: network connected, ads status "on" (case-insensitive) and a
        // non-empty guide interstitial id; otherwise MainActivity opens with no ad. The load is
        // asynchronous, and AdLoadCallback decides whether the ad is shown.
        if (AdsManager.isNetworkConnected(this) && AdsManager.getAdsStatus(All_Guides.this).equalsIgnoreCase("on") && !AdsManager.getInterGuideAdId(All_Guides.this).equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, AdsManager.getInterGuideAdId(All_Guides.this), adRequest, new AdLoadCallback(this));

        } else {
            openMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // The guide is recorded as not shown before finishAffinity finishes this activity and
        // those below it in the task that share its affinity.
        AdsManager.saveGuideShown(this, false);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Drops a pending DelayedMainLaunch or DelayedNextLaunch so it cannot fire after this
        // activity is gone.
        launchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public  void openMainActivity() {
        // Marks the guide as shown, then starts MainActivity without finishing this activity, so
        // it stays in the back stack.
        AdsManager.saveGuideShown(All_Guides.this, true);
        Intent i;
        i = new Intent(All_Guides.this, MainActivity.class);
        startActivity(i);
    }

}
