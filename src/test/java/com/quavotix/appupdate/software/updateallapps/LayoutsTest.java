/*
 * Inflates the listed layouts under the app theme. It checks that every id the screens look up
 * exists with the class they cast it to, and that two ad containers sit in a RelativeLayout. Each
 * expectation is a flat array of alternating id and Class, and shared blocks are joined in. The
 * second test clicks every view with a listener. Because android:onClick handlers are resolved on
 * the inflating context, Handlers records their names in click order.
 */
package com.quavotix.appupdate.software.updateallapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout the code names inflates under the app theme, and each id the code looks up is there
 * with the type the code casts it to; handlers the code leaves to layouts are wired by android:onClick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    /** Context that records the android:onClick handlers the layouts call. */
    public static class Handlers extends ContextThemeWrapper {
        /**
         * Names are added in the order the clicks reach them and are kept across inflations, so
         * the second test clears the list between layouts.
         */
        final List<String> called = new ArrayList<>();
        /**
         * The app theme is applied so that themed attributes in the layouts resolve during
         * inflation.
         */
        Handlers() { super(RuntimeEnvironment.getApplication(), R.style.AppTheme); }
        /**
         * android:onClick finds a public method with this name and a single View parameter on the
         * context by reflection, so these signatures must match the names in the layouts exactly.
         */
        public void onBackPressed(View v) { called.add("onBackPressed"); }
        public void onStopScan(View v) { called.add("onStopScan"); }
        public void onLaunch(View v) { called.add("onLaunch"); }
        public void onUpdate(View v) { called.add("onUpdate"); }
        public void onUninstall(View v) { called.add("onUninstall"); }
        public void backPressedBtn(View v) { called.add("backPressedBtn"); }
    }

    /**
     * All layouts are inflated with this one context, so every android:onClick call is recorded in
     * the same list.
     */
    private final Handlers context = new Handlers();

    /**
     * Id and type pairs for the native ad block that several screens include. addcontain is also
     * checked for a RelativeLayout parent.
     */
    private static final Object[] NATIVE_BLOCK = {R.id.addcontain, RelativeLayout.class,
            R.id.native_detail, FrameLayout.class, R.id.banner_native, LinearLayout.class, R.id.fl_shimemr, FrameLayout.class};
    /**
     * Id and type pairs for the banner block. includenative is typed View, so only its presence is
     * required.
     */
    private static final Object[] BANNER_BLOCK = {R.id.includenative, View.class, R.id.banner_container, LinearLayout.class,
            R.id.fl_shimemr1, FrameLayout.class};
    /**
     * Id and type pairs for the search bar shared by the update screens and the list screen.
     */
    private static final Object[] SEARCH_BAR = {R.id.searchView, SearchView.class, R.id.icon_filter, ImageView.class,
            R.id.llsearch, LinearLayout.class, R.id.etsearch, EditText.class, R.id.ivclose, ImageView.class,
            R.id.icon_search, ImageView.class, R.id.txttitle, TextView.class};
    /**
     * Pairs the native ad binding looks up; both native ad layouts must provide all seven.
     */
    private static final Object[] NATIVE_AD = {R.id.ad_view, NativeAdView.class, R.id.ad_media, MediaView.class,
            R.id.ad_headline, TextView.class, R.id.ad_body, TextView.class, R.id.ad_call_to_action, Button.class,
            R.id.ad_app_icon, ImageView.class, R.id.txtAds, TextView.class};
    /**
     * Unlike the other arrays, these are pairs of row id and check-icon id with no types.
     * languages() adds the types when it expands them.
     */
    private static final Object[] LANGUAGES = {R.id.rlEnglish, R.id.ivenglish, R.id.rlHindi, R.id.ivhindi,
            R.id.rlPortugal, R.id.ivportugues, R.id.rlFrance, R.id.ivfrench, R.id.rlSPanish, R.id.ivspanish,
            R.id.rlArabic, R.id.ivarabic, R.id.rlGerman, R.id.ivgerman, R.id.rlItalian, R.id.ivitalian,
            R.id.rlTurkish, R.id.ivturkish, R.id.rlIndonesia, R.id.ivindonesian};

    /**
     * For each pair, this finds the view and uses the id's resource name as the failure message,
     * so a missing or wrongly typed view names itself. The array must alternate Integer and Class
     * with an even length, or the casts or the i + 1 index fail. For example, {R.id.submit,
     * TextView.class} checks one view. The layout is inflated with a null parent.
     */
    private View check(int layout, Object... idsAndTypes) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            View view = root.findViewById((Integer) idsAndTypes[i]);
            String name = context.getResources().getResourceName((Integer) idsAndTypes[i]);
            assertNotNull(name, view);
            // isInstance accepts subclasses, so View.class only requires that the view exists, and
            // TextView.class also accepts a Button.
            assertTrue(name + " is " + view.getClass().getName(), ((Class<?>) idsAndTypes[i + 1]).isInstance(view));
        }
        // The code gives these containers RelativeLayout.LayoutParams.
        for (int id : new int[]{R.id.addcontain, R.id.banner_container}) {
            View view = root.findViewById(id);
            // A layout without either id passes this loop; only containers that are present have
            // their parent checked.
            assertTrue(view == null || view.getParent() instanceof RelativeLayout);
        }
        return root;
    }

    /**
     * Concatenates the parts in order. The id and type pairs stay aligned as long as each part has
     * an even length.
     */
    private static Object[] join(Object[]... parts) {
        List<Object> all = new ArrayList<>();
        for (Object[] part : parts) all.addAll(Arrays.asList(part));
        return all.toArray();
    }

    /**
     * Expands the 10 language pairs into 40 entries. For example, rlEnglish and ivenglish become
     * rlEnglish with LinearLayout and ivenglish with ImageView.
     */
    private static Object[] languages() {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < LANGUAGES.length; i += 2) {
            all.addAll(Arrays.asList(LANGUAGES[i], LinearLayout.class, LANGUAGES[i + 1], ImageView.class));
        }
        return all.toArray();
    }

    /**
     * Walks the tree depth first, clicking a parent before its children, so the recorded order
     * follows the order the layout declares its views in. Only views with listeners are clicked,
     * which includes views wired by android:onClick. The shared list is returned, including any
     * earlier calls.
     */
    private List<String> clickAll(View view) {
        if (view.hasOnClickListeners()) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickAll(((ViewGroup) view).getChildAt(i));
        }
        return context.called;
    }

    @Test
    public void layoutsHoldTheViewsTheCodeLooksUp() {
        // Layouts listed with no pairs are checked only for inflating under the theme.
        check(R.layout.activity_splash);
        check(R.layout.ad_load_dialog);
        check(R.layout.activity_main, join(NATIVE_BLOCK, new Object[]{R.id.mydrawer, DrawerLayout.class,
                R.id.icon_drawer, AppCompatImageView.class, R.id.btninstallapp, LinearLayout.class,
                R.id.btnupdateapp, LinearLayout.class, R.id.btnsystemapp, LinearLayout.class,
                R.id.btndeviceinfo, LinearLayout.class, R.id.btnphoneupdate, LinearLayout.class,
                R.id.btnappusage, LinearLayout.class, R.id.ll_language, LinearLayout.class,
                R.id.ll_feedback, LinearLayout.class, R.id.ll_rate, LinearLayout.class, R.id.ll_share, LinearLayout.class,
                R.id.ll_PrivacyPolicy, LinearLayout.class}));
        check(R.layout.pernotedialog, R.id.submit1, TextView.class);
        check(R.layout.nointernate, R.id.submit, TextView.class);
        check(R.layout.feedback, R.id.cancle, ImageView.class, R.id.submit, TextView.class, R.id.extext, EditText.class);
        check(R.layout.rate_app, R.id.ratedialog, View.class, R.id.btncancel, TextView.class, R.id.rateicon, ImageView.class,
                R.id.star, ImageView.class, R.id.star1, ImageView.class, R.id.star2, ImageView.class,
                R.id.star3, ImageView.class, R.id.star4, ImageView.class, R.id.rateapp, TextView.class,
                R.id.feedback, TextView.class);
        check(R.layout.exitdialog1, join(NATIVE_BLOCK, new Object[]{R.id.dismiss, Button.class}));
        check(R.layout.google_native, NATIVE_AD);
        check(R.layout.google_ad_native_medium, NATIVE_AD);
        check(R.layout.activity_privacy_policy, R.id.webview, WebView.class);
        check(R.layout.activity_packageinfo, R.id.tvversionname, TextView.class, R.id.tvversioncode, TextView.class,
                R.id.tvfirstinstall, TextView.class, R.id.tvlastupdate, TextView.class, R.id.tvpackagenamel, TextView.class,
                R.id.tvapkpath, TextView.class, R.id.tvdatapath, TextView.class, R.id.tvapksize, TextView.class,
                R.id.tvminsdk, TextView.class, R.id.tvtargetsdk, TextView.class, R.id.app_name, TextView.class,
                R.id.app_paackage, TextView.class, R.id.app_icon, ImageView.class, R.id.ivback, ImageView.class);
        check(R.layout.activity_updates, join(NATIVE_BLOCK, SEARCH_BAR, new Object[]{R.id.includenative1, View.class,
                R.id.empty_textView, TextView.class, R.id.ivback, ImageView.class,
                R.id.updates_recyclerView, RecyclerView.class}));
        check(R.layout.sortingdialog, R.id.llnameascending, LinearLayout.class, R.id.llnamedescending, LinearLayout.class,
                R.id.llinstalldatenewest, LinearLayout.class, R.id.llinstalldateoldest, LinearLayout.class,
                R.id.llsizeascending, LinearLayout.class, R.id.llsizedescending, LinearLayout.class,
                R.id.imgnameasc, ImageView.class, R.id.imgnamedesc, ImageView.class, R.id.datenewest, ImageView.class,
                R.id.dateoldest, ImageView.class, R.id.imgsizeasc, ImageView.class, R.id.imgsizedesc, ImageView.class,
                R.id.txtcancel, TextView.class, R.id.txtok, TextView.class);
        check(R.layout.custom_update_apps, R.id.appName_textView, TextView.class, R.id.appIcon_imageView, ImageView.class,
                R.id.app_paackage, TextView.class, R.id.check_button, Button.class);
        // The list is looked up by the framework id android.R.id.list, not an app id.
        check(R.layout.activity_main1, join(BANNER_BLOCK, SEARCH_BAR, new Object[]{android.R.id.list, ListView.class,
                R.id.ivback, AppCompatImageView.class}));
        check(R.layout.snippet_list_row, R.id.app_name, TextView.class, R.id.app_paackage, TextView.class,
                R.id.app_icon, ImageView.class, R.id.btndetails, AppCompatImageView.class, R.id.btnupdate, Button.class);
        check(R.layout.activity_onetimelang, join(NATIVE_BLOCK, languages(), new Object[]{R.id.includenative, View.class,
                R.id.iv_done, ImageView.class, R.id.iv_unselectdone, ImageView.class}));
        check(R.layout.activity_change_language, join(languages(), new Object[]{R.id.iv_done, ImageView.class,
                R.id.ivclose, View.class}));
        check(R.layout.activity_allguide, join(NATIVE_BLOCK, new Object[]{R.id.view_pager, ViewPager.class,
                R.id.dot1, DotsIndicator.class, R.id.skip, TextView.class, R.id.rvnext, RelativeLayout.class,
                R.id.circularbuttion, RelativeLayout.class}));
        check(R.layout.activity_app_usage, join(BANNER_BLOCK, new Object[]{R.id.viewpager, ViewPager.class,
                R.id.ll_today, LinearLayout.class, R.id.txttoday, TextView.class, R.id.viewtoday, View.class,
                R.id.ll_yesterday, LinearLayout.class, R.id.txtyesterday, TextView.class, R.id.viewyesterday, View.class,
                R.id.ll_weekly, LinearLayout.class, R.id.txtweekly, TextView.class, R.id.viewweekly, View.class,
                R.id.ll_monthly, LinearLayout.class, R.id.txtmonthly, TextView.class, R.id.viewmothly, View.class,
                R.id.ivback, ImageView.class}));
    }

    @Test
    public void layoutsCallTheHandlersTheCodeLeavesToThem() {
        View scan = check(R.layout.activity_scan_application, R.id.appName_textView, TextView.class,
                R.id.appfound_txt, TextView.class, R.id.appIcon_imageView, ImageView.class);
        // Only two views in the scan layout are wired, and they are clicked in the order the
        // layout declares them.
        assertEquals(Arrays.asList("onBackPressed", "onStopScan"), clickAll(scan));
        // Clearing the list here keeps the detail layout's expected list free of the scan layout's
        // calls.
        context.called.clear();

        View detail = check(R.layout.activity_detail, R.id.ivback, ImageView.class, R.id.btnuninstall, Button.class,
                R.id.appIcon_imageView, ImageView.class, R.id.appName_textView, TextView.class,
                R.id.appCurrVersion_textView, TextView.class);
        // The detail layout wires four handlers, reached in layout order; its ids are checked
        // first by check().
        assertEquals(Arrays.asList("backPressedBtn", "onLaunch", "onUpdate", "onUninstall"), clickAll(detail));
    }
}
