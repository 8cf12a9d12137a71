/*
 * Shows the apps with available updates, passed in the launching intent's extras under "list", and
 * lets the user filter them by text and pick a sort order in a dialog. onCreate binds the views,
 * attaches the search and sort listeners, then builds an AppListAdapter over the received list and
 * sorts it by name. It then toggles between the empty message and the list, and for a non-empty
 * list picks a native ad, a banner ad or no ad based on connectivity, the ads status and stored
 * preferences. The sort dialog's listeners receive this activity, whose public fields, including
 * ascending and sortKey, hold the screen's state.
 */
package com.quavotix.appupdate.software.updateallapps.Scannnn;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.elratec.AdsManager;
import app.elratec.BannerAdListener;

import app.updates.AppInfo;
import app.updates.AppListAdapter;
import app.updates.AppNameComparator;
import app.updates.ApplySortListener;
import app.updates.DismissDialogListener;
import app.updates.InstallDateAscSort;
import app.updates.InstallDateDescSort;
import app.updates.NameAscSort;
import app.updates.NameDescSort;
import app.updates.SizeAscSort;
import app.updates.SizeDescSort;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

public class UpdatesActivity extends AppCompatActivity {

    public RelativeLayout adContainer;
    public FrameLayout nativeDetailContainer,shimmerContainer;
    public LinearLayout bannerContainer;
    public View nativeAdView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ImageView backButton;
    public ImageView filterIcon;
    public LinearLayout searchLayout;
    public EditText searchEditText;
    public ImageView clearButton;
    public ImageView searchIcon;
    public TextView titleView;
    public AppListAdapter adapter;
    /**
     * Default sort state is name, ascending. The list is first ordered with AppNameComparator in
     * onCreate.
     */
    public boolean ascending = true;
    public String sortKey = "name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the inflated layout already uses the
        // chosen language's resources.
        AdsManager.setAppLocale(this, AdsManager.getLanguageCode(this));
        setContentView(R.layout.activity_updates);
        adContainer = findViewById(R.id.addcontain);
        nativeDetailContainer = findViewById(R.id.native_detail);
        shimmerContainer = findViewById(R.id.fl_shimemr);
        bannerContainer = findViewById(R.id.banner_native);
        nativeAdView = findViewById(R.id.includenative1);
        emptyView = findViewById(R.id.empty_textView);
        backButton = findViewById(R.id.ivback);
        filterIcon = findViewById(R.id.icon_filter);
        searchLayout = findViewById(R.id.llsearch);
        searchEditText = findViewById(R.id.etsearch);
        clearButton = findViewById(R.id.ivclose);
        searchIcon = findViewById(R.id.icon_search);
        titleView = findViewById(R.id.txttitle);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        SearchView searchView = findViewById(R.id.searchView);
        // SearchView queries go to the same adapter filter as the text field. A new AppFilter is
        // made for each call. Returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.new AppFilter(adapter).filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.new AppFilter(adapter).filter(newText);
                return false;
            }
        });

        recyclerView = findViewById(R.id.updates_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));

        searchIcon.setOnClickListener(view -> {
            // Show the search layout and hide the title when search icon is clicked
            searchLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            filterIcon.setVisibility(View.GONE);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter text is read from searchEditText, not from s. It runs here and again
                // in afterTextChanged, so each edit filters twice with the same text.
                adapter.new AppFilter(adapter).filter(searchEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.new AppFilter(adapter).filter(searchEditText.getText().toString());
            }
        });
        // Clearing the field fires the TextWatcher above, so the filter is re-run with an empty
        // string.
        clearButton.setOnClickListener(view -> {
            // Clear the search input when the close button is clicked
            searchEditText.getText().clear();
        });

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdatesActivity activity = UpdatesActivity.this;
                // The dialog is inflated from the sortingdialog layout. Because it is not
                // cancelable, it closes only through the Cancel and OK listeners wired below, not
                // by back or an outside touch.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.sortingdialog,null));
                dialog.setCancelable(false);
                dialog.show();
                // The window background is made transparent, so only the inflated layout's own
                // background shows around the dialog content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout llnameasc = dialog.findViewById(R.id.llnameascending);
                LinearLayout llnamedesc = dialog.findViewById(R.id.llnamedescending);
                LinearLayout llinstaldateNewest = dialog.findViewById(R.id.llinstalldatenewest);
                LinearLayout llinstaldateOldest = dialog.findViewById(R.id.llinstalldateoldest);
                LinearLayout llsizeasc = dialog.findViewById(R.id.llsizeascending);
                LinearLayout llsizedesc = dialog.findViewById(R.id.llsizedescending);

                ImageView ivnameasc = dialog.findViewById(R.id.imgnameasc);
                ImageView ivnamedesc = dialog.findViewById(R.id.imgnamedesc);
                ImageView ivinstalldatenewest = dialog.findViewById(R.id.datenewest);
                ImageView ivinstalldateoldest = dialog.findViewById(R.id.dateoldest);
                ImageView ivsizeasc = dialog.findViewById(R.id.imgsizeasc);
                ImageView ivsizedesc = dialog.findViewById(R.id.imgsizedesc);
                TextView tvcancel = dialog.findViewById(R.id.txtcancel);
                TextView tvok = dialog.findViewById(R.id.txtok);

                // Each sort option gets the activity and all six indicator images, so every
                // option's listener can reach every check mark in the dialog.
                llnameasc.setOnClickListener(new NameAscSort(activity,ivnameasc, ivnamedesc, ivinstalldatenewest, ivinstalldateoldest, ivsizeasc, ivsizedesc));
                llnamedesc.setOnClickListener(new NameDescSort(activity,ivnameasc, ivnamedesc, ivinstalldatenewest, ivinstalldateoldest, ivsizeasc, ivsizedesc));
                llinstaldateNewest.setOnClickListener(new InstallDateDescSort(activity,ivnameasc, ivnamedesc, ivinstalldatenewest, ivinstalldateoldest, ivsizeasc, ivsizedesc));
                llinstaldateOldest.setOnClickListener(new InstallDateAscSort(activity,ivnameasc, ivnamedesc, ivinstalldatenewest,ivinstalldateoldest, ivsizeasc, ivsizedesc));
                llsizeasc.setOnClickListener(new SizeAscSort(activity,ivnameasc, ivnamedesc, ivinstalldatenewest, ivinstalldateoldest, ivsizeasc, ivsizedesc));
                llsizedesc.setOnClickListener(new SizeDescSort(activity,ivnameasc,ivnamedesc, ivinstalldatenewest, ivinstalldateoldest, ivsizeasc, ivsizedesc));
                // Cancel and OK both get the dialog so they can close it. OK goes through
                // ApplySortListener, and Cancel through DismissDialogListener.
                tvcancel.setOnClickListener(new DismissDialogListener(activity, dialog));
                tvok.setOnClickListener(new ApplySortListener(activity, dialog));
                }
        });

        // Without extras, no adapter is created and the list, empty view and ad area keep their
        // layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getParcelableArrayList returns null when the key is absent, which is why the later
            // steps check updatesList for null.
            ArrayList<AppInfo> updatesList = extras.getParcelableArrayList("list");
            adapter = new AppListAdapter(updatesList, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            if (updatesList != null) {
                try {
                    // The list is sorted after it is handed to the adapter. A comparator exception
                    // is caught and printed, so the list stays in its received order.
                    Collections.sort(updatesList,new AppNameComparator(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (updatesList != null) {
                // An empty list shows only the empty message, with the RecyclerView and the native
                // ad view hidden. No ad is requested in that case.
                if (updatesList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    nativeAdView.setVisibility(View.GONE);
                } else{
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    nativeAdView.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams;

                    // Ad choice: with a network and ads status "on", a native ad is shown when the
                    // native preference is "true" and a native ad id exists. Otherwise a large
                    // banner is used when a banner id is stored. Each other case falls through to
                    // the plain layout at the end.
                    if (AdsManager.isNetworkConnected(this)) {
                        if (AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {

                            String isNativeUpdateApp = "";

                            try {
                                // The flag is read from the "Is_UpdateApp_Native" preferences file
                                // under the key "color". A missing value, or any exception, counts
                                // as "false".
                                isNativeUpdateApp = getSharedPreferences("Is_UpdateApp_Native", MODE_PRIVATE).
                                        getString("color", "false");
                            } catch (Exception exception) {
                                isNativeUpdateApp = "false";
                            }

                            if (isNativeUpdateApp.equalsIgnoreCase("true")) {
                                if(!AdsManager.getNativeUpdateAppAdId(this).equalsIgnoreCase("")) {
                                    AdsManager.showUpdateAppNativeAd(this, nativeDetailContainer, adContainer, bannerContainer, shimmerContainer);
                                    // After the cached native ad is handed to the containers, the
                                    // reference is cleared and a new native ad starts loading.
                                    AdsManager.nativeAdUpdateApp = null;
                                    AdsManager.preloadUpdateAppNativeAd(this);
                                    // Returning skips the fallback layout below, so the ad code
                                    // that received shimmerContainer is left to manage the
                                    // placeholder.
                                    return;
                                } else {
                                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                }

                            } else {

                                String updateAppBannerAdsIdKey = "";

                                try {
                                    // The banner ad unit id is stored in the
                                    // "Ads1_Banner_UpdateApp" preferences file under the key
                                    // "color". An empty string, or any exception, means there is
                                    // no banner.
                                    updateAppBannerAdsIdKey = getSharedPreferences("Ads1_Banner_UpdateApp", MODE_PRIVATE).
                                            getString("color", "");
                                } catch (Exception e) {
                                    updateAppBannerAdsIdKey = "";
                                }

                                if (!updateAppBannerAdsIdKey.equalsIgnoreCase("")) {
                                    BaseAdView adView = new AdView(this);
                                    // LARGE_BANNER is the Mobile Ads SDK's 320x100 dp banner size.
                                    adView.setAdSize(AdSize.LARGE_BANNER);
                                    String bannerAdUnitId = "";
                                    try {
                                        // The id is read again from the same preference, so it
                                        // equals updateAppBannerAdsIdKey unless the read throws.
                                        bannerAdUnitId = getSharedPreferences("Ads1_Banner_UpdateApp", MODE_PRIVATE).
                                                getString("color", "");
                                    } catch (Exception e) {
                                        bannerAdUnitId = "";
                                    }
                                    adView.setAdUnitId(bannerAdUnitId);
                                    adView.loadAd(new AdRequest.Builder().build());
                                    bannerContainer.addView(adView);
                                    // The listener receives the shimmer, banner and ad containers,
                                    // so it can change them when the banner's load result arrives.
                                    adView.setAdListener(new BannerAdListener(shimmerContainer, bannerContainer, adContainer));
                                    return;
                                } else {
                                    layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                }
                            }

                        } else {
                            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        }

                    } else {
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    }

                    // In every no-ad case the ad container wraps its content and the shimmer
                    // placeholder is hidden, so no loading placeholder stays on screen.
                    adContainer.setLayoutParams(layoutParams);
                    shimmerContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity, closing this screen above it.
        AdsManager.startActivityClearTop(this, MainActivity.class);
    }
}
