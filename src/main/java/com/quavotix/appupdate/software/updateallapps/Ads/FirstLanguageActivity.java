/*
 * Shows a one-time language picker and routes the user onward from it. Each of the ten rows
 * records a two-letter code and marks only its own check icon. Done stores the language-set flag
 * and the code through AdsManager, applies the code to this activity's resources, and opens either
 * the guide screen or the main screen depending on AdsManager's guide flags. onCreate also
 * preloads the guide native ad into AdsManager's static slot when needed. It then fills the ad
 * area with a language native ad, a banner, or nothing, based on network state, ad status and a
 * stored preference. Back clears the language-set flag and closes the task.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;
import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import app.elratec.AdEventListener;
import app.elratec.AdsManager;
import app.elratec.LanguageBannerAdListener;
import app.elratec.NativeAdLoadedListener;
import app.elratec.NoOpAdListener;

import java.util.Locale;

/**
 * All state is held in public fields that onCreate fills from the layout. The click listeners and
 * the ad code below read and write those same fields.
 */
public class FirstLanguageActivity extends AppCompatActivity {
    /**
     * Placeholder done image. It answers taps only with a toast and is hidden once any language
     * row has been tapped.
     */
    public ImageView unselectDoneButton;
    /**
     * Real done image. Row listeners make it visible, and its listener saves the choice and
     * navigates away.
     */
    public ImageView doneButton;
    /**
     * Outer ad area. Its layout params are replaced with match-width/wrap-height on every path
     * that shows no native ad and no banner.
     */
    public RelativeLayout addContainer;
    /**
     * Holder for the language native ad. Only AdsManager.showLanguageNativeAd uses it here.
     */
    public FrameLayout nativeDetailContainer;
    /**
     * Loading placeholder shown while an ad loads. It is hidden at the end of onCreate only on the
     * no-ad paths, because the ad paths return early.
     */
    public FrameLayout shimmerContainer;
    /**
     * Container that receives either the native ad (through AdsManager) or the AdView banners
     * built below.
     */
    public LinearLayout bannerNativeContainer;

    /**
     * Tappable row for English. Each language has a row/check pair, and the listeners below keep
     * the pairs in step.
     */
    public LinearLayout englishRow;
    public LinearLayout hindiRow, portugueseRow, frenchRow, spanishRow, arabicRow, indonesianRow, germanRow, italianRow, turkishRow;
    public ImageView englishCheck;
    public ImageView hindiCheck, portugueseCheck, frenchCheck, spanishCheck, arabicCheck, indonesianCheck, germanCheck, italianCheck, turkishCheck;
    /**
     * Holds the code that the done listener branches on. Because it starts as "en", a tap on done
     * before any row tap still takes the English branch. Every value the listeners assign has a
     * matching branch in the done handler.
     */
    public String selectedLanguage = "en"; // Default language
    public View includeNativeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below. A missing view makes findViewById
        // return null, and the later setOnClickListener or setImageResource call would then throw.
        setContentView(R.layout.activity_onetimelang);

        // The four ad views are looked up before any ad code runs, because the ad branches at the
        // end of onCreate pass them to AdsManager or add children to them.
        addContainer = findViewById(R.id.addcontain);
        nativeDetailContainer = findViewById(R.id.native_detail);
        bannerNativeContainer = findViewById(R.id.banner_native);
        shimmerContainer = findViewById(R.id.fl_shimemr);
        includeNativeView = findViewById(R.id.includenative);

        doneButton = findViewById(R.id.iv_done);
        unselectDoneButton = findViewById(R.id.iv_unselectdone);

        doneButton = findViewById(R.id.iv_done);

        englishRow = findViewById(R.id.rlEnglish);
        hindiRow = findViewById(R.id.rlHindi);
        portugueseRow = findViewById(R.id.rlPortugal);
        frenchRow = findViewById(R.id.rlFrance);
        spanishRow = findViewById(R.id.rlSPanish);
        arabicRow = findViewById(R.id.rlArabic);
        germanRow = findViewById(R.id.rlGerman);
        italianRow = findViewById(R.id.rlItalian);
        turkishRow = findViewById(R.id.rlTurkish);

        englishCheck = findViewById(R.id.ivenglish);
        hindiCheck = findViewById(R.id.ivhindi);
        portugueseCheck = findViewById(R.id.ivportugues);
        frenchCheck = findViewById(R.id.ivfrench);
        spanishCheck = findViewById(R.id.ivspanish);
        germanCheck = findViewById(R.id.ivgerman);
        italianCheck = findViewById(R.id.ivitalian);
        turkishCheck = findViewById(R.id.ivturkish);
        arabicCheck = findViewById(R.id.ivarabic);

        indonesianRow = findViewById(R.id.rlIndonesia);
        indonesianCheck = findViewById(R.id.ivindonesian);


        // Handles taps on done before any language has been picked. The placeholder only shows a
        // message and changes no state.
        unselectDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(FirstLanguageActivity.this,"Please select any one language.",Toast.LENGTH_SHORT).show();
            }
        });

        // Every row listener follows the same pattern. It sets all ten check icons, with its own
        // icon selected and the other nine unselected, so exactly one appears selected whichever
        // rows were tapped before. It then sets the code and swaps the done images.
        englishRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                // This is the only place that sets the code back to "en" after another row has
                // been picked.
                selectedLanguage = "en";

                // Showing the real done image and hiding the placeholder is what lets the user
                // proceed. It happens on every row tap, so re-tapping a row is harmless.
                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // Hindi row: stores "hi", which the done handler passes unchanged to changeLanguage and
        // saveLanguageCode.
        hindiRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "hi";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // Portuguese row: stores "pt".
        portugueseRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "pt";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // French row: stores "fr".
        frenchRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "fr";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // Spanish row: stores "es".
        spanishRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "es";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // Arabic row. The selected icon is set after the indonesian reset rather than in the usual
        // order, but since every icon is still written once, the final state is the same.
        arabicRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanselected);
                selectedLanguage = "ar";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });

        // Indonesian row: stores "in", which becomes new Locale("in") in changeLanguage.
        indonesianRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanselected);
                selectedLanguage = "in";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });
        // German row: stores "de".
        germanRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "de";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });
        // Italian row: stores "it".
        italianRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanselected);
                turkishCheck.setImageResource(R.drawable.icon_lanunselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "it";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });
        // Turkish row: stores "tr".
        turkishRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishCheck.setImageResource(R.drawable.icon_lanunselected);
                hindiCheck.setImageResource(R.drawable.icon_lanunselected);
                portugueseCheck.setImageResource(R.drawable.icon_lanunselected);
                frenchCheck.setImageResource(R.drawable.icon_lanunselected);
                spanishCheck.setImageResource(R.drawable.icon_lanunselected);
                germanCheck.setImageResource(R.drawable.icon_lanunselected);
                italianCheck.setImageResource(R.drawable.icon_lanunselected);
                turkishCheck.setImageResource(R.drawable.icon_lanselected);
                arabicCheck.setImageResource(R.drawable.icon_lanunselected);
                indonesianCheck.setImageResource(R.drawable.icon_lanunselected);
                selectedLanguage = "tr";

                doneButton.setVisibility(View.VISIBLE);
                unselectDoneButton.setVisibility(View.GONE);
            }
        });
        // Saves and applies the chosen language, then picks the next screen. Each branch of the
        // chain runs the same three steps with its own code. First the locale is applied to this
        // activity's resources, then the code is stored, then the next screen is chosen.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language-set flag is written as true before branching, so it is stored even
                // before the locale is applied. onBackPressed is the only place here that writes
                // it back to false.
                AdsManager.saveLanguageSet(FirstLanguageActivity.this,true);
                // Plain equals comparison. The codes come only from the row listeners and the "en"
                // default, so each one matches exactly as written.
                if (selectedLanguage.equals("en")) {
                    // changeLanguage runs before startActivity, so this activity's resources
                    // already carry the new locale when the next screen is launched.
                    changeLanguage("en");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "en");
                    // The guide flag comes back as a String and is compared case-insensitively
                    // with "true". For example, "TRUE" enables the guide and "false" does not.
                    // When enabled, the guide screen opens only if isGuideShown is false;
                    // otherwise the main screen opens.
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            // No finish() follows startActivity, so this activity stays on the
                            // back stack below the next screen.
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        // With the guide disabled, the main screen opens whatever isGuideShown
                        // returns.
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("hi")) {
                    changeLanguage("hi");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "hi");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("pt")) {
                    changeLanguage("pt");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "pt");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("fr")) {
                    changeLanguage("fr");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "fr");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("es")) {
                    changeLanguage("es");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "es");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("ar")) {
                    changeLanguage("ar");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "ar");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("in")) {
                    changeLanguage("in");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "in");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("de")) {
                    changeLanguage("de");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "de");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("it")) {
                    changeLanguage("it");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "it");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("tr")) {
                    changeLanguage("tr");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "tr");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                } else if (selectedLanguage.equals("ar")) {
                    changeLanguage("ar");
                    AdsManager.saveLanguageCode(FirstLanguageActivity.this, "ar");
                    if (AdsManager.isGuideEnabled(FirstLanguageActivity.this).equalsIgnoreCase("true")) {
                        if (AdsManager.isGuideShown(FirstLanguageActivity.this)) {
                            startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(FirstLanguageActivity.this, All_Guides.class));
                        }
                    } else {
                        startActivity(new Intent(FirstLanguageActivity.this, MainActivity.class));
                    }
                }
            }


        });

        // Load the guide screen's native ad ahead of time if it isn't loaded yet
        if (AdsManager.isGuideEnabled(this).equalsIgnoreCase("true")) {
            // Preloading is attempted only while the guide is enabled and not yet shown, which is
            // when the done handler can route to All_Guides.
            if (!AdsManager.isGuideShown(this)) {
                // Starts as "false" so that a failure while reading preferences leaves preloading
                // off.
                String isguidenative = "false";
                try {
                    // Reads the flag from the "Is_Guide_Native" preference file under the key
                    // "color". A missing key gives "false", and any exception is swallowed, which
                    // keeps that default.
                    SharedPreferences preferences = getSharedPreferences("Is_Guide_Native", MODE_PRIVATE);
                    isguidenative = preferences.getString("color", "false");
                } catch (Exception ignored) {
                }
                // Compared case-insensitively, so "True" and "TRUE" also enable the preload.
                if (isguidenative.equalsIgnoreCase("true")) {
                    // The preload is skipped when AdsManager already holds a guide native ad in
                    // its static field. This stops a second request each time the activity is
                    // created.
                    if (AdsManager.nativeAdGuide == null) {

                        // The ad unit id comes from AdsManager, and the result is handled by
                        // NativeAdLoadedListener rather than by this activity.
                        String nativeAdID = AdsManager.getNativeGuideAdId(this);
                        // The listener is attached before the request is sent, so a loaded ad is
                        // delivered to it. Only start-muted is set in the video options, to false.
                        AdLoader adLoader = new AdLoader.Builder(this, nativeAdID)
                                .forNativeAd(new NativeAdLoadedListener())
                                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(
                                        new VideoOptions.Builder().setStartMuted(false).build()).build())
                                .withAdListener(new AdEventListener())
                                .build();

                        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                        // The request is sent once.
                        adLoader.loadAd(adRequest);

                    }
                }
            }
        }

        // Chooses what fills the ad area. With a network and ads "on", a stored flag picks native
        // versus banner. An empty ad id for the chosen kind, ads not "on", or no network all fall
        // through to the plain layout reset and hide the shimmer.
        if (AdsManager.isNetworkConnected(this)) {
            // The status string is compared case-insensitively with "on". Any other value, for
            // example "off", counts as disabled.
            if (AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {
                // Same fallback as the guide flag: "false" unless the "Is_language_Native"
                // preference holds "true" under "color".
                String islanguagenative = "false";
                try {
                    SharedPreferences preferences = getSharedPreferences("Is_language_Native", MODE_PRIVATE);
                    islanguagenative = preferences.getString("color", "false");
                } catch (Exception ignored) {
                }
                if (islanguagenative.equalsIgnoreCase("true")) {
                    // An empty native id means no native ad can be requested, so the code only
                    // resets the layout and goes on to hide the shimmer.
                    if (!AdsManager.getNativeLanguageAdId(this).equalsIgnoreCase("")) {
                        // AdsManager receives all four containers and owns their state from here.
                        // The early return leaves the shimmer visible for AdsManager to manage.
                        AdsManager.showLanguageNativeAd(this, nativeDetailContainer, addContainer,
                                bannerNativeContainer, shimmerContainer);
                        return;
                    } else {
                        // A new RelativeLayout.LayoutParams has no rules or margins, so any
                        // placement the XML gave the ad area is replaced by full width and content
                        // height.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addContainer.setLayoutParams(params);

                    }
                } else {
                    // Banner path. It runs only when the stored native flag is not "true" and an
                    // inline banner id is set.
                    if (!AdsManager.getInlineBannerAdId(this).equalsIgnoreCase("")) {

                        // Collapsible banner request
                        final Bundle extras = new Bundle();
                        // The "collapsible" extra, set to "bottom", is passed through the
                        // AdMobAdapter network extras. Only this first banner's request carries
                        // it, because the second request below is built without extras.
                        extras.putString("collapsible", "bottom");
                        // The extras bundle is attached under AdMobAdapter, which is how network
                        // extras reach the AdMob adapter.
                        final AdRequest adRequest = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                        // The first banner is added to the container before its size and listener
                        // are set, and loadAd is called last, once the unit id, size and listener
                        // are all in place.
                        final AdView inlineBanner = new AdView(this);
                        inlineBanner.setAdUnitId(AdsManager.getInlineBannerAdId(this));
                        bannerNativeContainer.addView(inlineBanner);

                        // A 320-wide anchored adaptive size for portrait.
                        AdSize adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(FirstLanguageActivity.this, 320);
                        inlineBanner.setAdSize(adSize);
                        // LanguageBannerAdListener holds the shimmer and banner container, so
                        // those views' reaction to the first banner's load result is handled
                        // there.
                        inlineBanner.setAdListener(new LanguageBannerAdListener(shimmerContainer, bannerNativeContainer));
                        inlineBanner.loadAd(adRequest);

                        // The second banner gets its size for the current orientation instead
                        // of portrait, so the two banners can end up different heights.
                        AdSize secondadSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(FirstLanguageActivity.this, 320);


                        // The second banner uses the same ad unit id as the first and a plain
                        // request with no extras.
                        AdView secondcollapsibleBanner = new AdView(this);
                        secondcollapsibleBanner.setAdUnitId(AdsManager.getInlineBannerAdId(this));
                        secondcollapsibleBanner.setAdSize(secondadSize);

                        AdRequest secondadRequest = new AdRequest.Builder().build();
                        secondcollapsibleBanner.loadAd(secondadRequest);
                        // removeAllViews detaches the first banner added earlier. After this, the
                        // container holds only the second banner, even though the first banner's
                        // request is already in flight.
                        bannerNativeContainer.removeAllViews();
                        bannerNativeContainer.addView(secondcollapsibleBanner);
                        secondcollapsibleBanner.setAdListener(new NoOpAdListener());
                        // Returning here also skips the final shimmer hide. LanguageBannerAdListener
                        // gets the shimmer and container for the first banner, and the second
                        // banner only gets a NoOpAdListener.
                        return;

                    } else {

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        addContainer.setLayoutParams(params);

                    }
                }
            } else {
                // Ads are off: no request is made and the ad area is only resized to wrap its
                // content.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addContainer.setLayoutParams(params);

            }
        } else {
            // No network: the same layout reset as the ads-off case, with no ad requests at all.
            // Only the guide preload above may still have been attempted.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addContainer.setLayoutParams(params);

        }


        // Reached only on the no-ad paths, because both ad paths return early. When no ad will
        // load, the loading placeholder is always hidden.
        this.shimmerContainer.setVisibility(View.GONE);
    }

    /**
     * Back does not go to any previous screen. It writes the language-set flag as false and calls
     * finishAffinity, which finishes this activity and the activities below it in the task that
     * share its affinity.
     */
    @Override
    public void onBackPressed() {
        AdsManager.saveLanguageSet(this,false);
        finishAffinity();
    }

    /**
     * Applies a language code to this activity's Resources. The code becomes a Locale (for example
     * "pt" gives new Locale("pt")), which is written into the Configuration object that
     * getResources returns and then pushed back with updateConfiguration using the current display
     * metrics.
     */
    public void changeLanguage(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The configuration returned on the previous line is changed in place before being passed
        // back. Strings looked up afterwards use the new locale, while views already inflated keep
        // their current text.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
