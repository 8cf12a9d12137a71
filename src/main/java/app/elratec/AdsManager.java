/*
 * Loads Mobile Ads SDK native, banner and interstitial ads into views the caller supplies, and
 * keeps app settings and ad unit ids in SharedPreferences. Each native slot (home, language,
 * guide, exit, update app) has a static NativeAd field. A show method either renders the ad
 * already held in that field or, when it is null, requests one and renders it when it arrives; a
 * matching populate method binds the ad's assets and applies the stored colour settings. Home,
 * exit and update app also have preload methods that fill the field ahead of time. Most preference
 * files share the key "color", and each getter falls back to a default when the value is missing
 * or reading fails. Because the fields are static, a loaded ad stays held across screens until a
 * failure clears it or a click on an ad from a show method's own request destroys it.
 */
package app.elratec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavotix.appupdate.software.updateallapps.R;

import prefs.PrefsHelper;

import java.util.Locale;

public class AdsManager {
    /**
     * Set by preloadInterstitialAd's load callback and reset to null when a load fails. Its null
     * check is what stops a second request while an ad is already held.
     */
    public static InterstitialAd interstitialAd;
    public static InterstitialAd interstitialAdSecondary;

    // ---------- LANGUAGE ----------
    public static String getLanguageCode(Context context) {
        // Reads the file "Lang" under key "color", the pair that saveLanguageCode and setLanguageCode
        // write.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Lang", Context.MODE_PRIVATE);
            return preferences.getString("color", "en"); // en as default
        } catch (Exception e) {
            // Any failure to open or read the file lands here, including a value under "color"
            // that is not a String, which makes getString throw; the result is then "en" as well.
            return "en";
        }
    }

    // ---------- GUIDE FIRST LAUNCH ----------

    public static Boolean isFirstGuideShown(Context context) {
        // Defaults to false when the flag was never stored or reading fails. setGuideFirstShown
        // writes the same file and key.
        try {
            SharedPreferences preferences = context.getSharedPreferences("GuideFirst", Context.MODE_PRIVATE);
            return preferences.getBoolean("IS_GUIDE", false);
        } catch (Exception e) {
            return false;
        }
    }
    // -------------RATING--------

    public static Boolean isRated(Context context) {
        // Reads file "rate" under key "IS_GUIDE", the pair saveRated writes. It is false when the
        // flag was never stored or reading throws. The key name matches the guide flags, but those
        // live in other files, so the values never collide.
        try {
            SharedPreferences preferences = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
            return preferences.getBoolean("IS_GUIDE", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the boolean that saveLanguageSet writes to file "SETLANG" under "color". It is false
     * until that method has stored true, or when reading throws.
     */
    public static Boolean isLanguageSet(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("SETLANG", Context.MODE_PRIVATE);
            return preferences.getBoolean("color", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sets both the process default locale and this activity's resource configuration to the given
     * code. For example, "fr" becomes new Locale("fr"), so later resource lookups resolve against
     * French qualifiers. The method does not recreate the activity, so text already inflated on
     * screen is not reloaded by this call.
     */
    public static void setAppLocale(Activity context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // Pushes the changed configuration into these Resources together with the current display
        // metrics, so string lookups made after this point see the new locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }


// -----------Home AD------
    @SuppressLint("MissingPermission")
    public static void preloadHomeNativeAd(Context context) {
        // Requests only when no home ad is held, so a held ad is never replaced. If two calls run
        // before the first load returns, both see null and both request, and whichever ad arrives
        // last ends up in the field.
        if (nativeAdHome == null) {
            // The ad unit id is read from file "Ads1_Native_Home" and is empty if it was never
            // stored.
            String id = AdsManager.getNativeHomeAdId(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, id);
            // Video ads are built to start with sound (setStartMuted(false)); every native loader
            // in this class uses the same options.
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
               // Only stores the ad; nothing is drawn. A later showHomeNativeAd call finds the
               // field set and renders this instance. This loader registers only a failure
               // listener, so a click on this instance does not start the destroy-and-reload that
               // showHomeNativeAd's own loader performs.
               nativeAdHome= nativeAd;
                }
            })
                    .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Leaving the field null means the next preload or show call issues a
                            // fresh request.
                            nativeAdHome=null;
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            // Loading is asynchronous, so this method returns before either callback runs.
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Renders the home native ad into frameLayout using the google_native layout. With nothing
     * held, it requests an ad and renders it on arrival. Otherwise it renders the held ad at once,
     * with no request. The placeholder frame is hidden on both success and failure. A failure also
     * hides relativeLayout and frameLayout. linearLayout is only passed on to the reload that
     * follows a click.
     */
    public static void showHomeNativeAd(Activity activity, ViewGroup frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frame) {
        if (nativeAdHome == null) {
            String id = AdsManager.getNativeHomeAdId(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    frame.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    Button btnshow = adView.findViewById(R.id.ad_call_to_action);
                    // The field has to be set before populateHomeNativeAd runs, because that
                    // method reads nativeAdHome, not its nativeAd argument, for media, text and
                    // the final setNativeAd call.
                    nativeAdHome= nativeAd;

                    populateHomeNativeAd(nativeAd, adView, activity);
                    // Clearing first keeps a single ad view in the container, even when a
                    // click-triggered reload renders into the same container again.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Nulling the field means the next call to this method, or to the
                            // preload, starts a new request instead of reusing a failed slot.
                            nativeAdHome=null;
                            Log.d("GGGGGG", "onAdFailedToLoad: ");
                            relativeLayout.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.GONE);
                            frame.setVisibility(View.GONE);
                        }

                        // A clicked ad is dropped and a fresh one is loaded
                        @Override
                        public void onAdClicked() {
                            // Order matters here. The field is nulled before the recursive call,
                            // so that call takes the request branch. With the old reference still
                            // set, it would take the else branch and render the ad that was just
                            // destroyed.
                            nativeAdHome.destroy();
                            nativeAdHome =null;
                            showHomeNativeAd(activity, frameLayout, relativeLayout, linearLayout, frame);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);
        } else {
            // Reuses the held ad, whether it came from preloadHomeNativeAd or an earlier show. No
            // request is made, so the same ad reappears on each call until it is cleared.
            Log.d("ADTAG66", "LoadLanguage_NativeAdsID1 elsee: ");
            frame.setVisibility(View.GONE);
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView = adview.findViewById(R.id.ad_view);
            // Passes the field itself as the argument, so the argument and the field that populate
            // reads are the same object on this path.
            AdsManager.populateHomeNativeAd(nativeAdHome, adview, activity);
            frameLayout.removeAllViews();
            frameLayout.addView(adview);
        }
    }

    /**
     * Registers the layout's asset views with the NativeAdView, styles the view from the stored
     * colour settings, then fills text and icon from nativeAdHome. Styling runs outside the try
     * block, so a colour string that Color.parseColor rejects, such as "#12345" with only five hex
     * digits, throws to the caller. Exceptions during asset binding inside the try are swallowed
     * and leave the view partly filled.
     */
    public static void populateHomeNativeAd(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        Context context = activity;
        // The asset views are registered here, before setNativeAd at the end, so the SDK knows
        // which child views belong to the ad.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Media comes from the static field, not from the nativeAd argument, and this line is
        // outside the try. If nativeAdHome is still null, it throws a NullPointerException.
        adView.getMediaView().setMediaContent(nativeAdHome.getMediaContent());

        TextView signatureView = adView.findViewById(R.id.txtAds);
        Drawable adBadge = ContextCompat.getDrawable(context, R.drawable.ads_icon);
        // There are four styling cases. A twist value of "true", in any case, selects the adbgtrue
        // background; anything else selects adbgfalse. Within each, an empty stored colour falls
        // back to the bundled button drawable (adbox or adbox1) and the matching resource colour
        // on the badge. A value such as "#FF6200EE" instead tints the call-to-action button.
        if (getNativeColorTwist(context).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgtrue));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btntrue), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                // parseColor takes #RRGGBB, #AARRGGBB or one of a few colour names. For example,
                // "#FF0000" tints both the ads badge and the button red in this branch.
                adBadge.setColorFilter(Color.parseColor(AdsManager.getNativeColor(context)), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdsManager.getNativeColor(context))));
            }
        } else {
            Log.d("ADSTYLE", "else: ");
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgfalse));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btnfalse), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                // In the non-twist case a custom colour tints only the button. The badge view
                // keeps whatever background the layout gives it, because setBackground is not
                // called on it here.
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdsManager.getNativeColor(context))));
            }
        }

        // From here on, any exception is caught and ignored. A missing view id or a view of an
        // unexpected type stops binding partway without reaching the caller.
        try {

            ((TextView) adView.getHeadlineView()).setText(nativeAdHome.getHeadline());
            // A missing body uses INVISIBLE, so it keeps its space and the layout does not shift.
            // A missing icon below uses GONE, which collapses it.
            if (nativeAdHome.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdHome.getBody());
            }

            // A null call-to-action hides the button but keeps its space, in the same way as the
            // body.
            if (nativeAdHome.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdHome.getCallToAction());
            }

            if (nativeAdHome.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdHome.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Runs after every asset view is registered and filled. It binds this ad to the view
            // for the SDK's impression and click handling.
            adView.setNativeAd(nativeAdHome);
            // Video state is read from the nativeAd argument rather than the field. On every path
            // in this class the two are the same object.
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Shared by preloadHomeNativeAd, showHomeNativeAd and populateHomeNativeAd. Null means no ad
     * is held, and the next show call will request one.
     */
    public static NativeAd nativeAdHome;

    /**
     * Follows the same flow as showHomeNativeAd, but for the nativeAdLanguage slot and the id
     * stored in "Ads1_Native_Language". Nothing in this class fills that field ahead of time, so
     * the first call in a process always requests.
     */
    public static void showLanguageNativeAd(Activity activity, ViewGroup frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frame) {
        if (nativeAdLanguage == null) {
            String id = AdsManager.getNativeLanguageAdId(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    frame.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    Button btnshow = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateLanguageNativeAd runs, because that method reads the
                    // field for everything except the video controller.
                    nativeAdLanguage = nativeAd;

                    populateLanguageNativeAd(nativeAd, adView, activity);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clears the slot and hides all three containers, so a failed load
                            // leaves no empty ad frame on screen.
                            nativeAdLanguage = null;
                            Log.d("GGGGGG", "onAdFailedToLoad: ");
                            relativeLayout.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.GONE);
                            frame.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            // Nulls the field after destroying the ad, so the recursive call below
                            // requests a fresh ad instead of rendering the destroyed one.
                            nativeAdLanguage.destroy();
                            nativeAdLanguage = null;
                            showLanguageNativeAd(activity, frameLayout, relativeLayout, linearLayout, frame);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);
        } else {
            // The field already holds an ad from an earlier call, so it is inflated and bound
            // again with no network request.
            Log.d("ADTAG66", "LoadLanguage_NativeAdsID1 elsee: ");
            frame.setVisibility(View.GONE);
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView = adview.findViewById(R.id.ad_view);
            AdsManager.populateLanguageNativeAd(nativeAdLanguage, adview, activity);
            frameLayout.removeAllViews();
            frameLayout.addView(adview);
        }
    }

    /**
     * Binds assets exactly as populateHomeNativeAd does, but reads nativeAdLanguage. Callers must
     * set that field first, or the media line throws a NullPointerException outside the try block.
     */
    public static void populateLanguageNativeAd(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        Context context = activity;
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        adView.getMediaView().setMediaContent(nativeAdLanguage.getMediaContent());

        TextView signatureView = adView.findViewById(R.id.txtAds);
        Drawable adBadge = ContextCompat.getDrawable(context, R.drawable.ads_icon);
        // Uses the same twist and colour table as the home slot: "true" in any case selects
        // adbgtrue, and an empty colour selects the bundled drawables.
        if (getNativeColorTwist(context).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgtrue));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btntrue), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adBadge.setColorFilter(Color.parseColor(getNativeColor(context)), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        } else {
            Log.d("ADSTYLE", "else: ");
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgfalse));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btnfalse), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        }

        // Exceptions from binding text, icon or the ad itself stop silently here and leave the
        // rest of the view unfilled.
        try {

            ((TextView) adView.getHeadlineView()).setText(nativeAdLanguage.getHeadline());
            if (nativeAdLanguage.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdLanguage.getBody());
            }

            if (nativeAdLanguage.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdLanguage.getCallToAction());
            }

            if (nativeAdLanguage.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdLanguage.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Attaches the language ad only after its assets are filled.
            adView.setNativeAd(nativeAdLanguage);
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Filled and cleared only by showLanguageNativeAd; populateLanguageNativeAd reads it.
     */
    public static NativeAd nativeAdLanguage;


    /**
     * The guide slot's held ad. It is shared by showGuideNativeAd and populateGuideNativeAd, and
     * null means the next show requests.
     */
    public static NativeAd nativeAdGuide;
// -----------Guide AD------

    public static void showGuideNativeAd(Activity activity, ViewGroup frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frame) {
        // The guide slot uses the google_ad_native_medium layout instead of google_native, and
        // reads its id from "Ads1_Native_Guide". Apart from that, the request, render, failure and
        // click handling match the home slot.
        if (nativeAdGuide == null) {
            String id = AdsManager.getNativeGuideAdId(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    frame.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    Button btnshow = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateGuideNativeAd, which reads this field for media and text.
                    nativeAdGuide = nativeAd;

                    populateGuideNativeAd(nativeAd, adView, activity);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed guide load hides relativeLayout, frameLayout and the
                            // placeholder frame, and leaves the slot empty.
                            nativeAdGuide = null;
                            Log.d("GGGGGG", "onAdFailedToLoad: ");
                            relativeLayout.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.GONE);
                            frame.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            // Destroy, then null, then reload. The null has to come before the
                            // recursive call, or the call would reuse the destroyed ad.
                            nativeAdGuide.destroy();
                            nativeAdGuide = null;
                            showGuideNativeAd(activity, frameLayout, relativeLayout, linearLayout, frame);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);
        } else {
            // Renders the held guide ad into a newly inflated medium layout, with no request.
            Log.d("ADTAG66", "LoadLanguage_NativeAdsID1 elsee: ");
            frame.setVisibility(View.GONE);
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = adview.findViewById(R.id.ad_view);
            AdsManager.populateGuideNativeAd(nativeAdGuide, adview, activity);
            frameLayout.removeAllViews();
            frameLayout.addView(adview);
        }

    }

    /**
     * Same binding and styling as the other populate methods, but it reads nativeAdGuide. A bad
     * stored colour throws from the styling block, and binding errors are swallowed by the try.
     */
    public static void populateGuideNativeAd(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        Context context = activity;

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Reads the guide field outside the try, so that field must be non-null when this runs.
        adView.getMediaView().setMediaContent(nativeAdGuide.getMediaContent());

        TextView signatureView = adView.findViewById(R.id.txtAds);
        Drawable adBadge = ContextCompat.getDrawable(context, R.drawable.ads_icon);
        // Picks the background and button styling from the twist flag and the stored colour, as in
        // the other slots.
        if (getNativeColorTwist(context).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgtrue));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btntrue), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adBadge.setColorFilter(Color.parseColor(getNativeColor(context)), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        } else {
            Log.d("ADSTYLE", "else: ");
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgfalse));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btnfalse), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        }

        // Text and icon binding problems end silently here.
        try {

            ((TextView) adView.getHeadlineView()).setText(nativeAdGuide.getHeadline());
            if (nativeAdGuide.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdGuide.getBody());
            }

            if (nativeAdGuide.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdGuide.getCallToAction());
            }

            if (nativeAdGuide.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdGuide.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // The guide ad is attached last, after its assets are bound.
            adView.setNativeAd(nativeAdGuide);
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Writes the file "Lang" that getLanguageCode reads back. Mode 0 is MODE_PRIVATE.
     */
    public static void saveLanguageCode(Context context, String languageCode) {
        PrefsHelper.saveString(context, "Lang", 0, "color", languageCode);
    }

    /**
     * Stores the app open ad unit id in the file "Ads1_Appopen", where the app open ad manager reads it.
     */
    public static void saveAppOpenAdId(Context context, String adId) {
        PrefsHelper.saveString(context, "Ads1_Appopen", 0, "color", adId);
    }

    /**
     * Writes the same file and key as saveLanguageCode, so both have the same effect;
     * getLanguageCode reads the value back.
     */
    public static void setLanguageCode(Context context, String languageCode) {
        PrefsHelper.saveString(context, "Lang", 0, "color", languageCode);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * isLanguageSet sees the new value right away.
     */
    public static void saveLanguageSet(Context context, Boolean languageSet) {
        SharedPreferences userDetails = context.getSharedPreferences
                ("SETLANG", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putBoolean("color", languageSet);
        edit.apply();
    }

    /**
     * Stores the rating flag in file "rate" under key "IS_GUIDE", which isRated reads.
     */
    public static void saveRated(Context context, Boolean rated) {
        SharedPreferences userDetails = context.getSharedPreferences
                ("rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putBoolean("IS_GUIDE", rated);
        edit.apply();
    }

    // ---------- GUIDE SHOWN ----------

    public static Boolean isGuideShown(Context context) {
        // Backed by file "GUIDE1", separate from "GuideFirst" used by isFirstGuideShown, so the
        // two guide flags are set and read independently.
        try {
            SharedPreferences preferences = context.getSharedPreferences("GUIDE1", Context.MODE_PRIVATE);
            return preferences.getBoolean("IS_GUIDE", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes the "GUIDE1" flag read by isGuideShown. Like the other savers here, it uses apply(),
     * so the disk write is asynchronous.
     */
    public static void saveGuideShown(Context context, Boolean val) {
        SharedPreferences userDetails = context.getSharedPreferences
                ("GUIDE1", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putBoolean("IS_GUIDE", val);
        edit.apply();
    }

    // ---------- SAVE LOGIC ----------
    public static void setGuideFirstShown(Context context, Boolean val) {
        // Writes the "GuideFirst" flag read by isFirstGuideShown.
        SharedPreferences userDetails = context.getSharedPreferences
                ("GuideFirst", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putBoolean("IS_GUIDE", val);
        edit.apply();
    }

    // ---------- AD IDS ----------
    public static String getBannerAdId(Context context) {
        // The banner unit id used by showBannerAd. It is empty when never stored or when reading
        // throws.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Banner_InstallApp", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getInlineBannerAdId(Context context) {
        // Reads the id stored in file "Ads1_InlineBanner_Language". It is empty when never stored
        // or when reading throws.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_InlineBanner_Language", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getInterGuideAdId(Context context) {
        // Reads the id stored in file "Ads1_Inter_Guide". It is empty when never stored or when
        // reading throws.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Inter_Guide", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void startActivityClearTop(Context context, Class<?> c) {
        // setFlags replaces any flags with FLAG_ACTIVITY_CLEAR_TOP alone. If an instance of c is
        // already in the task, the activities above it are finished. Without
        // FLAG_ACTIVITY_SINGLE_TOP, that instance is itself recreated instead of receiving the
        // intent.
        Intent i = new Intent(context, c);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static String getInterOtherAdId(Context context) {
        // The interstitial unit id that preloadInterstitialAd loads with. It is empty by default.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Inter_Other", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNativeLanguageAdId(Context context) {
        // The unit id that showLanguageNativeAd requests with. It is empty by default.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Native_Language", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

// ----------- UPDATE APP NATIVE -------------

    @SuppressLint("MissingPermission")
    public static void preloadUpdateAppNativeAd(Context context) {
        // Requests only while no update-app ad is held. The result is stored without being drawn,
        // so a later showUpdateAppNativeAd renders it from the field.
        if (nativeAdUpdateApp == null) {
            String id = AdsManager.getNativeUpdateAppAdId(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    // This loader has no click listener, so clicking this instance once shown does
                    // not trigger the destroy-and-reload in showUpdateAppNativeAd.
                    AdsManager.nativeAdUpdateApp = nativeAd;

                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failure leaves the slot empty, so showUpdateAppNativeAd will make
                            // its own request.
                            AdsManager.nativeAdUpdateApp = null;
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adLoader.loadAd(adRequest);
        }
    }
    public static void preloadInterstitialAd(Context activity) {
        // All three conditions must hold: an active or connecting network, a stored status equal
        // to "on" ignoring case, and no held interstitial. Because getAdsStatus defaults to an
        // empty string, nothing loads until a status has been saved.
        if (AdsManager.isNetworkConnected(activity) && AdsManager.getAdsStatus(activity).equalsIgnoreCase("on") && interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The loaded interstitial is only stored in interstitialAd; this method never shows
            // it.
            InterstitialAd.load(activity,getInterOtherAdId(activity), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("ADINTER22", "onAdFailedToLoad: " + adError.getCode());
                    // Clearing on failure lets the next call retry, as long as the network and
                    // status conditions still hold.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    Log.d("ADINTER22", "interstitialAd" + ad);
                    interstitialAd = ad;
                }
            });
        }
    }
    /**
     * Shared by preloadUpdateAppNativeAd, showUpdateAppNativeAd and populateUpdateAppNativeAd.
     * Null means the next show will request.
     */
    public static NativeAd nativeAdUpdateApp;
// ----------- EXIT NATIVE -------------

    @SuppressLint("MissingPermission")
    public static void preloadExitNativeAd(Context context) {
        // Preloads the exit ad with the id from "Ads1_Native_Exit", only when the slot is empty.
        // As with the other preloads, two calls made before the first load returns can both
        // request.
        if (nativeAdExit == null) {
            String id = AdsManager.getNativeExitAdId(context);
            AdLoader.Builder builder = new AdLoader.Builder(context, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Stored for showExitNativeAd to render later; nothing is drawn here.
                    AdsManager.nativeAdExit
                            =nativeAd;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Leaves the exit slot empty after a failed preload.
                            AdsManager.nativeAdExit
                                    = null;
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();
            adLoader.loadAd(adRequest);
        }
    }


    /**
     * Held exit ad. It is filled by preloadExitNativeAd or showExitNativeAd, cleared on failure or
     * on a click from the show path, and read by populateExitNativeAd.
     */
    public static NativeAd nativeAdExit;

    @SuppressLint("MissingPermission")
    public static void showExitNativeAd(Activity activity, ViewGroup frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frame) {
        // Same flow as the home slot, using the google_native layout and the exit id. With nothing
        // held it requests and renders on arrival; otherwise it renders the held ad straight away.
        if (nativeAdExit == null) {
            Log.d("ADTAG777", "LoadExit_NativeAdsID1 null: ");
            String id = getNativeExitAdId(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.d("ADTAG777", "NativeAdsID1 Loading:555 ");
                    frame.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    Button btnshow = adView.findViewById(R.id.ad_call_to_action);
                    // Set before populateExitNativeAd, which reads the field for media, text and
                    // setNativeAd.
                    nativeAdExit = nativeAd;
                    populateExitNativeAd(nativeAd, adView, activity);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            nativeAdExit
                                    = null;
                            Log.d("ADTAG777", "onAdFailedToLoad:55 ");
                            relativeLayout.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.GONE);
                            frame.setVisibility(View.GONE);
                        }
                        @Override
                        public void onAdClicked() {
                            Log.d("ADTAG777", "onAdClicked:556 ");
                            // The destroyed ad is dropped from the field before the recursive
                            // call, so that call sends a new request instead of reusing it.
                            nativeAdExit.destroy();
                            nativeAdExit = null;
                            showExitNativeAd(activity, frameLayout, relativeLayout, linearLayout, frame);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);
        } else {
            // The placeholder is hidden and the held exit ad is bound into a new layout, with no
            // request.
            frame.setVisibility(View.GONE);
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView = adview.findViewById(R.id.ad_view);
            AdsManager.populateExitNativeAd(nativeAdExit, adview, activity);
            frameLayout.removeAllViews();
            frameLayout.addView(adview);
        }

    }

    /**
     * Binds the exit ad with the same colour rules and error handling as the other populate
     * methods. The static nativeAdExit must already be set, because the media line sits outside
     * the try.
     */
    public static void populateExitNativeAd(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        Context context = activity;
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.getMediaView().setMediaContent(nativeAdExit.getMediaContent());

        TextView signatureView = adView.findViewById(R.id.txtAds);
        Drawable adBadge = ContextCompat.getDrawable(context, R.drawable.ads_icon);
        // The twist flag chooses the background. An empty colour selects the bundled button
        // drawable; otherwise parseColor must accept the stored value, or this throws to the
        // caller.
        if (getNativeColorTwist(context).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgtrue));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btntrue), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adBadge.setColorFilter(Color.parseColor(getNativeColor(context)), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        } else {
            Log.d("ADSTYLE", "else: ");
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgfalse));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btnfalse), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        }

        // Binding errors after this point are caught and ignored.
        try {

            ((TextView) adView.getHeadlineView()).setText(nativeAdExit.getHeadline());
            if (nativeAdExit.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdExit.getBody());
            }

            if (nativeAdExit.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdExit.getCallToAction());
            }

            if (nativeAdExit.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdExit.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Attaches the exit ad after all its assets are registered and filled.
            adView.setNativeAd(nativeAdExit);
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    // ----------- SHOW UPDATEAPP NATIVE -------------

    public static void showUpdateAppNativeAd(Activity activity, ViewGroup frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, FrameLayout frame) {
        // Same flow as the guide slot, using the medium layout, but for the update-app slot. A
        // held ad from preloadUpdateAppNativeAd is rendered without a request.
        if (nativeAdUpdateApp == null) {
            String id = AdsManager.getNativeUpdateAppAdId(activity);
            AdLoader.Builder builder = new AdLoader.Builder(activity, id);
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    frame.setVisibility(View.GONE);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    Button btnshow = adView.findViewById(R.id.ad_call_to_action);
                    // Assigned before populateUpdateAppNativeAd, which reads this field rather
                    // than its argument for media and text.
                    nativeAdUpdateApp = nativeAd;
                    populateUpdateAppNativeAd(nativeAd, adView, activity);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            nativeAdUpdateApp = null;
                            Log.d("GGGGGG", "onAdFailedToLoad: ");
                            relativeLayout.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.GONE);
                            frame.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            // Destroys and clears the clicked ad, then reloads through the null
                            // branch of this same method.
                            nativeAdUpdateApp.destroy();
                            nativeAdUpdateApp = null;
                            showUpdateAppNativeAd(activity, frameLayout, relativeLayout, linearLayout, frame);
                        }
                    })
                    .build();
            AdRequest adRequest = new AdRequest.Builder().
                    addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            adLoader.loadAd(adRequest);
        } else {
            // Inflates the medium layout again and binds the held update-app ad to it.
            Log.d("ADTAG66", "LoadLanguage_NativeAdsID1 elsee: ");
            frame.setVisibility(View.GONE);
            NativeAdView adview = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = adview.findViewById(R.id.ad_view);
            AdsManager.populateUpdateAppNativeAd(nativeAdUpdateApp, adview, activity);
            frameLayout.removeAllViews();
            frameLayout.addView(adview);
        }

    }

    /**
     * Same binding steps as the other populate methods, for nativeAdUpdateApp. Colour parsing
     * errors escape to the caller; binding errors inside the try do not.
     */
    public static void populateUpdateAppNativeAd(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        Context context = activity;
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Outside the try, so a null nativeAdUpdateApp throws here.
        adView.getMediaView().setMediaContent(nativeAdUpdateApp.getMediaContent());

        TextView signatureView = adView.findViewById(R.id.txtAds);
        Drawable adBadge = ContextCompat.getDrawable(context, R.drawable.ads_icon);
        // Uses the same four styling cases as the other slots, chosen by the twist flag and
        // whether a custom colour is stored.
        if (getNativeColorTwist(context).equalsIgnoreCase("true")) {
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgtrue));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btntrue), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adBadge.setColorFilter(Color.parseColor(getNativeColor(context)), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        } else {
            Log.d("ADSTYLE", "else: ");
            adView.setBackground(ContextCompat.getDrawable(context, R.drawable.adbgfalse));
            if (getNativeColor(context).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(context, R.drawable.adbox1));
                adBadge.setColorFilter(activity.getResources().getColor(R.color.btnfalse), PorterDuff.Mode.SRC_IN);
                signatureView.setBackground(adBadge);
            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getNativeColor(context))));
            }
        }

        // Any exception while setting text, icon or the ad ends binding without notice.
        try {

            ((TextView) adView.getHeadlineView()).setText(nativeAdUpdateApp.getHeadline());
            if (nativeAdUpdateApp.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdUpdateApp.getBody());
            }

            if (nativeAdUpdateApp.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdUpdateApp.getCallToAction());
            }

            if (nativeAdUpdateApp.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdUpdateApp.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // The update-app ad is attached after its asset views are filled.
            adView.setNativeAd(nativeAdUpdateApp);
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds a fresh standard-size banner on every call, with nothing held between calls, and
     * swaps it into frameLayout at once, so it appears when the load completes. On failure both
     * the placeholder frame and the container are hidden. On impression only the placeholder is
     * hidden.
     */
    @SuppressLint("MissingPermission")
    public static void showBannerAd(Activity activity, ViewGroup frameLayout, FrameLayout frame) {
        AdView mAdView = new AdView(activity);
        AdSize adSize = AdSize.BANNER;
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(getBannerAdId(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Replaces whatever the container held before, so repeated calls leave one banner.
        frameLayout.removeAllViews();
        frameLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Hides the container as well, so a failed banner takes up no space.
                frame.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpression() {
                // Once the banner has been seen, the placeholder behind it is no longer needed.
                frame.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }
        });
    }


    /**
     * Only "on", in any case, enables interstitial preloading. The empty default therefore counts
     * as off.
     */
    public static String getAdsStatus(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads_Status", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the flag as text from file "Is_Guide". It defaults to "true", so a missing or
     * unreadable value reads as enabled.
     */
    public static String isGuideEnabled(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Is_Guide", Context.MODE_PRIVATE);
            return preferences.getString("color", "true");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * Same pattern as isGuideEnabled, but for file "Is_Language": it defaults to "true" when
     * nothing is stored.
     */
    public static String isLanguageEnabled(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Is_Language", Context.MODE_PRIVATE);
            return preferences.getString("color", "true");
        } catch (Exception e) {
            return "true";
        }
    }

    /**
     * Drives the styling choice in every populate method. Only "true", ignoring case, selects the
     * adbgtrue styles; the default "false" selects adbgfalse.
     */
    public static String getNativeColorTwist(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Is_Twist", Context.MODE_PRIVATE);
            return preferences.getString("color", "false");
        } catch (Exception e) {
            return "false";
        }
    }

    // ---------- AD IDS (More) ----------
    public static String getNativeHomeAdId(Context context) {
        // The unit id for the home native slot, used by both preloadHomeNativeAd and
        // showHomeNativeAd.
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Native_Home", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The default is empty, which the populate methods treat as "no custom colour"; any other value
     * is passed to Color.parseColor.
     */
    public static String getNativeColor(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Native_Color", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The unit id for showGuideNativeAd, read from "Ads1_Native_Guide". It is empty by default.
     */
    public static String getNativeGuideAdId(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Native_Guide", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The unit id shared by preloadExitNativeAd and showExitNativeAd. It is empty when never
     * stored.
     */
    public static String getNativeExitAdId(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Native_Exit", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The unit id shared by preloadUpdateAppNativeAd and showUpdateAppNativeAd. It is empty when
     * never stored.
     */
    public static String getNativeUpdateAppAdId(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads1_Native_UpdateApp", Context.MODE_PRIVATE);
            return preferences.getString("color", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * No active network gives false. A network that is still connecting already counts as
     * connected, so a load may start before the link is fully up.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    /**
     * Returns 0 when nothing is stored, or when the stored value is not an int and getInt throws.
     */
    public static int getAllClickCount(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("Ads_AllClick", Context.MODE_PRIVATE);
            return preferences.getInt("color", 0);
        } catch (Exception e) {
            return 0;
        }
    }

}
