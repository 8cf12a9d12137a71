/*
 * Shows a list of ten language rows, marks one with a selected icon, and on confirm applies that
 * language and opens MainActivity. onCreate first applies the stored code through setLocale, then
 * inflates the layout and marks the stored language's row. Each row's listener writes the shared
 * fields selectionMade and selectedLanguage, and the done button's listener reads them. The done
 * listener then applies and saves the code and starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 * Every show*Selected method sets all ten icons, so exactly one ends up selected whichever was
 * shown before.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import app.elratec.AdsManager;

import base.BaseActivity;

import java.util.Locale;

/**
 * Language picker screen; the choice takes effect only when the done button is pressed, not when a
 * row is tapped.
 */
public class ChangeLanguageActivity extends BaseActivity {
    /**
     * Tappable rows, one per language; each row's listener pairs it with one language code and one
     * show*Selected method.
     */
    public LinearLayout arabicLayout;
    public LinearLayout englishLayout;
    public LinearLayout franceLayout;
    public LinearLayout germanLayout;
    public LinearLayout hindiLayout;
    public LinearLayout indonesiaLayout;
    public LinearLayout italianLayout;
    public LinearLayout portugalLayout;
    public LinearLayout spanishLayout;
    public LinearLayout turkishLayout;
    /**
     * Confirm button; every row listener makes it visible, and its listener commits the current
     * selection.
     */
    public ImageView doneButton;
    /**
     * Each icon holds either icon_lanselected or icon_lanunselected and is switched only by the
     * show*Selected methods below.
     */
    public ImageView englishIcon;
    public ImageView hindiIcon;
    public ImageView portugueseIcon;

    public ImageView frenchIcon;
    public ImageView spanishIcon;
    public ImageView germanIcon;
    public ImageView italianIcon;
    public ImageView turkishIcon;
    public ImageView arabicIcon;

    public ImageView indonesianIcon;

    /**
     * Code committed by the done button; it starts as "en" but is read only after a row tap has
     * overwritten it.
     */
    public String selectedLanguage="en";

    /**
     * Set to 1 by the first row tap and never reset while the activity lives; 0 means the done
     * button reapplies the stored language.
     */
    public int selectionMade=0;

    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored code is applied before setContentView so the inflated layout is built from
        // that locale's resources; getLanguageCode must return non-null because equals is later
        // called on its result.
        super.onCreate(savedInstanceState);
        setLocale(AdsManager.getLanguageCode(ChangeLanguageActivity.this));
        setContentView(R.layout.activity_change_language);
        // Every view below is looked up once here; an id missing from activity_change_language
        // would leave a null field and fail at the first setImageResource or setOnClickListener
        // call.
        doneButton = findViewById(R.id.iv_done);
        englishLayout = findViewById(R.id.rlEnglish);
        hindiLayout = findViewById(R.id.rlHindi);
        portugalLayout = findViewById(R.id.rlPortugal);
        franceLayout = findViewById(R.id.rlFrance);
        spanishLayout = findViewById(R.id.rlSPanish);
        arabicLayout = findViewById(R.id.rlArabic);
        germanLayout = findViewById(R.id.rlGerman);
        italianLayout = findViewById(R.id.rlItalian);
        turkishLayout = findViewById(R.id.rlTurkish);
        englishIcon = findViewById(R.id.ivenglish);
        hindiIcon = findViewById(R.id.ivhindi);
        portugueseIcon = findViewById(R.id.ivportugues);
        frenchIcon = findViewById(R.id.ivfrench);
        spanishIcon = findViewById(R.id.ivspanish);
        germanIcon = findViewById(R.id.ivgerman);
        italianIcon = findViewById(R.id.ivitalian);
        turkishIcon = findViewById(R.id.ivturkish);
        arabicIcon = findViewById(R.id.ivarabic);
        indonesiaLayout = findViewById(R.id.rlIndonesia);
        indonesianIcon = findViewById(R.id.ivindonesian);



        // The close icon finishes the activity without touching the saved language or the
        // selection flag.
        findViewById(R.id.ivclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Mark the currently saved language as selected
        if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("en")) {
            showEnglishSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("hi")) {
            showHindiSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("pt")) {
            showPortugueseSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("fr")) {
            showFrenchSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("es")) {
            showSpanishSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("it")) {
            showItalianSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("tr")) {
            showTurkishSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("de")) {
            showGermanSelected();
        } else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("ar")) {
            showArabicSelected();
        }else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("in")) {
            showIndonesianSelected();
        }else if (AdsManager.getLanguageCode(ChangeLanguageActivity.this).equals("tr")) {
            showTurkishSelected();
        }

        // If the stored code matches none of the checked codes, no show method runs above and the
        // icons keep the images the layout gives them. Each listener sets the flag, redraws the
        // icons, records the code and shows the done button; the last row tapped wins, e.g.
        // tapping Hindi then French leaves selectedLanguage as "fr".
        englishLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectionMade=1;
                showEnglishSelected();
                selectedLanguage = "en";
                // Debug log entry written on each English tap; no other row logs.
                Log.d("DEVLOG55", "onClick: ");
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Hindi row, paired with code "hi".
        hindiLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectionMade=1;
                showHindiSelected();
                selectedLanguage = "hi";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Portuguese row, paired with code "pt".
        portugalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showPortugueseSelected();
                selectedLanguage = "pt";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // French row, paired with code "fr".
        franceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showFrenchSelected();
                selectedLanguage = "fr";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Spanish row, paired with code "es".
        spanishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showSpanishSelected();
                selectedLanguage = "es";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Arabic row, paired with code "ar".
        arabicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showArabicSelected();
                selectedLanguage = "ar";
                doneButton.setVisibility(View.VISIBLE);
            }
        });

        // Indonesian row uses the code "in"; the same string is compared at startup and in the
        // done listener, so all three places must stay in step.
        indonesiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showIndonesianSelected();
                selectedLanguage = "in";
                doneButton.setVisibility(View.VISIBLE);
            }
        });



        // German row, paired with code "de".
        germanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showGermanSelected();
                selectedLanguage = "de";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Italian row, paired with code "it".
        italianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showItalianSelected();
                selectedLanguage = "it";
                doneButton.setVisibility(View.VISIBLE);
            }
        });
        // Turkish row, paired with code "tr".
        turkishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionMade=1;
                showTurkishSelected();
                selectedLanguage = "tr";
                doneButton.setVisibility(View.VISIBLE);
            }
        });


        // Commits the choice: the selected code goes through setLocale and saveLanguageCode in
        // that order, then MainActivity is started.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;

                // Runs before the selection check, so the language-set flag is saved on every
                // press, including the reapply path and the early return.
                AdsManager.saveLanguageSet(ChangeLanguageActivity.this, true);
                // With a row tapped, the chain matches selectedLanguage and, for that code,
                // updates this activity's resources before saving the code and building the
                // intent. Example: selectedLanguage "de" gives setLocale("de"), then
                // saveLanguageCode(…, "de").
                if (selectionMade==1) {
                    if (selectedLanguage.equals("en")) {
                        setLocale("en");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "en");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("hi")) {
                        setLocale("hi");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "hi");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("pt")) {
                        setLocale("pt");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "pt");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("fr")) {
                        setLocale("fr");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "fr");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("es")) {
                        setLocale("es");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "es");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("ar")) {
                        setLocale("ar");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "ar");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("de")) {
                        setLocale("de");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "de");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("it")) {
                        setLocale("it");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "it");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("tr")) {
                        setLocale("tr");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "tr");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    }else if (selectedLanguage.equals("ar")) {
                        setLocale("ar");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "ar");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    } else if (selectedLanguage.equals("in")) {
                        setLocale("in");
                        AdsManager.saveLanguageCode(ChangeLanguageActivity.this, "in");
                        i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                    }
                    else {
                        // Each branch above assigns i, and this return lets Java's
                        // definite-assignment rule accept the use of i after the if; it is reached
                        // only if selectedLanguage holds a code the chain does not list.
                        return;
                    }
                }else {
                    // Nothing new picked: reapply the saved language
                    AdsManager.setAppLocale(ChangeLanguageActivity.this,AdsManager.getLanguageCode(ChangeLanguageActivity.this));

                    // Unlike the branch above, this path uses AdsManager.setAppLocale rather than
                    // this class's setLocale and saves no new code.
                    i = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                }
                // With CLEAR_TOP, an existing MainActivity in the task has the activities above
                // it, including this one, cleared. If it uses the standard launch mode, that
                // instance is finished and recreated, so it inflates again with the updated
                // configuration; without an existing instance a new one is pushed on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // This activity is not finished explicitly, so without an earlier MainActivity in
                // the task it stays on the back stack.
                startActivity(i);
            }
        });

    }

    /**
     * Only forwards to the superclass; no state is refreshed on resume.
     */
    public void onResume() {
        super.onResume();
    }




    /**
     * Builds a Locale from the bare language code with no country and writes it into the current
     * Resources configuration. For example "fr" makes later resource lookups pick French-qualified
     * resources if they exist. Views that are already inflated keep their text, which is why
     * onCreate calls this before setContentView. The change is not saved here; callers store the
     * code through AdsManager separately.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Marks English and unmarks the other nine icons; adding a language means adding its icon line
     * to every show method.
     */
    public void showEnglishSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);
        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Hindi only; all ten icons are written, so the previous selection does not matter.
     */
    public void showHindiSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);
        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Portuguese only.
     */
    public void showPortugueseSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanselected);
        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks French only.
     */
    public void showFrenchSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);
        frenchIcon.setImageResource(R.drawable.icon_lanselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);

        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Spanish only.
     */
    public void showSpanishSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);
        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }


    /**
     * Marks Arabic only.
     */
    public void showArabicSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);

        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Indonesian, the row tied to code "in".
     */
    public void showIndonesianSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);

        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanselected);
    }

    /**
     * Marks German only.
     */
    public void showGermanSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);

        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Italian only.
     */
    public void showItalianSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);

        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanselected);
        turkishIcon.setImageResource(R.drawable.icon_lanunselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

    /**
     * Marks Turkish only; called both from the startup check on "tr" and from the Turkish row
     * listener.
     */
    public void showTurkishSelected() {
        englishIcon.setImageResource(R.drawable.icon_lanunselected);
        hindiIcon.setImageResource(R.drawable.icon_lanunselected);
        portugueseIcon.setImageResource(R.drawable.icon_lanunselected);
        frenchIcon.setImageResource(R.drawable.icon_lanunselected);
        spanishIcon.setImageResource(R.drawable.icon_lanunselected);
        germanIcon.setImageResource(R.drawable.icon_lanunselected);
        italianIcon.setImageResource(R.drawable.icon_lanunselected);
        turkishIcon.setImageResource(R.drawable.icon_lanselected);
        arabicIcon.setImageResource(R.drawable.icon_lanunselected);
        indonesianIcon.setImageResource(R.drawable.icon_lanunselected);
    }

}
