/*
 * Shows installed system apps that have a launcher entry, with a search bar, a sort dialog and a
 * banner ad area. onCreate binds views, sets the search, back and filter handlers, starts
 * LoadAppsTask, then decides whether to load the banner. LoadAppsTask builds appList on a
 * background thread and attaches an adapter on the UI thread. filterApps later rebuilds the
 * adapter from that list on each query. The sort dialog hands the activity and its views to
 * listener classes, and installDateOf and sizeOf look up per-package install time and APK size,
 * returning 0 when a package is not found.
 */
package com.quavotix.appupdate.software.updateallapps.systemapp;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.elratec.AdsManager;

import app.list.AppListAdapter;

import app.sort.DismissDialogClickListener;
import app.sort.InstallDateAscClickListener;
import app.sort.InstallDateDescClickListener;
import app.sort.NameAscClickListener;
import app.sort.NameDescClickListener;
import app.sort.SizeAscClickListener;
import app.sort.SizeDescClickListener;
import app.sort.SortApplyClickListener;

public class AllSystemAppsActivity extends ListActivity {

    /**
     * Set in onCreate and read by filterApps, LoadAppsTask, installDateOf and sizeOf, so none of
     * them may run before onCreate has assigned it.
     */
    public PackageManager packageManager = null;
    /**
     * Starts empty and is replaced whole from the background thread, first by the launcher list
     * and then by the system-only list; filterApps reads it on the UI thread.
     */
    public List<ApplicationInfo> appList = new ArrayList<>();
    public LoadAppsTask loadAppsTask;
    /**
     * Replaced by filterApps on each query and by LoadAppsTask once loading ends.
     */
    public AppListAdapter adapter = null;
    public AppCompatImageView backIcon;
    public LinearLayout searchLayout;
    public EditText searchEditText;
    public ImageView clearIcon;
    public ImageView searchIcon;
    public TextView titleText;
    public ImageView filterIcon;

    public LinearLayout bannerContainer;
    public FrameLayout shimmerLayout;
    public View nativeAdView;
    public String sortKey = "name"; // default sorting is by name
    public boolean ascending = true; // default sorting is ascending

    /**
     * Rebuilds the adapter from the full appList on every call, so filtering never narrows an
     * already filtered list. An empty query matches every app. Finds nothing before LoadAppsTask
     * has set appList.
     */
    public static void filterApps(AllSystemAppsActivity activity, String query) {
        List<ApplicationInfo> filteredAppList = new ArrayList<>();
        for (ApplicationInfo app : activity.appList) {
            // Each app's label is loaded from the package manager on every call, so each keystroke
            // reloads all labels.
            String appName = app.loadLabel(activity.packageManager).toString();
            // Case-insensitive substring match: the query "CAM" lower-cases to "cam" and matches a
            // label such as "Camera".
            if (appName.toLowerCase().contains(query.toLowerCase())) {
                filteredAppList.add(app);
            }
        }
        activity.adapter = new AppListAdapter(activity, R.layout.snippet_list_row, filteredAppList);
        activity.setListAdapter(activity.adapter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the layout below is inflated after the locale call.
        AdsManager.setAppLocale(this, AdsManager.getLanguageCode(this));
        setContentView(R.layout.activity_main1);
        // Must be set before LoadAppsTask starts below, since the task queries it on its
        // background thread.
        packageManager = getPackageManager();
        bannerContainer = findViewById(R.id.banner_container);
        shimmerLayout = findViewById(R.id.fl_shimemr1);
        nativeAdView = findViewById(R.id.includenative);
        backIcon = findViewById(R.id.ivback);
        searchLayout = findViewById(R.id.llsearch);
        searchEditText = findViewById(R.id.etsearch);
        clearIcon = findViewById(R.id.ivclose);
        searchIcon = findViewById(R.id.icon_search);
        titleText = findViewById(R.id.txttitle);
        filterIcon = findViewById(R.id.icon_filter);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleText.setText(getResources().getString(R.string.system_app));

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search mode by hiding the title and both icons; onBackPressed undoes
                // exactly these four changes.
                searchLayout.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                filterIcon.setVisibility(View.GONE);
            }
        });

        // onTextChanged and afterTextChanged both filter on the whole current text, so each edit
        // runs filterApps twice and the adapter from the second call is the one shown.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter the app list based on the search query

                filterApps(AllSystemAppsActivity.this, searchEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterApps(AllSystemAppsActivity.this, searchEditText.getText().toString());
            }
        });

        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with an empty query, which matches every app
                // and restores the full list.
                searchEditText.getText().clear();
            }
        });

        SearchView searchView = findViewById(R.id.searchView);
        // The SearchView feeds the same filterApps as the EditText; returning true marks each
        // event as handled here.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterApps(AllSystemAppsActivity.this, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterApps(AllSystemAppsActivity.this, newText);
                return true;
            }
        });

        // Loading runs after the listeners are set; a search typed before it finishes finds
        // nothing.
        loadAppsTask = new LoadAppsTask();
        loadAppsTask.execute();

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. setCancelable(false) keeps back presses and
                // outside touches from closing it, so it ends only through its cancel and ok
                // handlers.
                final Dialog dialog = new Dialog(AllSystemAppsActivity.this);
                LayoutInflater inflater = LayoutInflater.from(AllSystemAppsActivity.this);
                View view = inflater.inflate(R.layout.sortingdialog, null);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                LinearLayout name_ascending = dialog.findViewById(R.id.llnameascending);
                LinearLayout name_descending = dialog.findViewById(R.id.llnamedescending);
                LinearLayout install_date_newest = dialog.findViewById(R.id.llinstalldatenewest);
                LinearLayout install_date_oldest = dialog.findViewById(R.id.llinstalldateoldest);
                LinearLayout size_ascending = dialog.findViewById(R.id.llsizeascending);
                LinearLayout size_descending = dialog.findViewById(R.id.llsizedescending);
                ImageView nameAsc = dialog.findViewById(R.id.imgnameasc);
                ImageView nameDesc = dialog.findViewById(R.id.imgnamedesc);
                ImageView dateNewest = dialog.findViewById(R.id.datenewest);
                ImageView dateOldest = dialog.findViewById(R.id.dateoldest);
                ImageView sizeAsc = dialog.findViewById(R.id.imgsizeasc);
                ImageView sizeDesc = dialog.findViewById(R.id.imgsizedesc);
                TextView cancel = dialog.findViewById(R.id.txtcancel);
                TextView ok = dialog.findViewById(R.id.txtok);
                // Each option's listener gets the activity plus all six indicator images of the
                // dialog.
                name_ascending.setOnClickListener(new NameAscClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                name_descending.setOnClickListener(new NameDescClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                // Newest-first means descending install date, so the newest row gets the Desc
                // listener and the oldest row gets the Asc one.
                install_date_newest.setOnClickListener(new InstallDateDescClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                install_date_oldest.setOnClickListener(new InstallDateAscClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                size_ascending.setOnClickListener(new SizeAscClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                size_descending.setOnClickListener(new SizeDescClickListener(AllSystemAppsActivity.this, nameAsc, nameDesc, dateNewest, dateOldest, sizeAsc, sizeDesc));
                cancel.setOnClickListener(new DismissDialogClickListener(AllSystemAppsActivity.this, dialog));
                ok.setOnClickListener(new SortApplyClickListener(AllSystemAppsActivity.this, dialog));
            }

        });
        // Load the banner only when online, ads are on and a banner id is set; otherwise collapse the banner area
        RelativeLayout.LayoutParams params;
        if (AdsManager.isNetworkConnected(this)) {
            // Status is compared ignoring case, so "ON" counts as on and any other value, such as
            // "off", skips the ad.
            if (!AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            } else {
                // An empty banner id also skips the ad.
                if (!AdsManager.getBannerAdId(this).equalsIgnoreCase("")) {
                    AdsManager.showBannerAd(this, bannerContainer, shimmerLayout);
                    // This return comes after all other setup in onCreate, so only the collapse
                    // below is skipped and the banner and shimmer views are left to showBannerAd.
                    return;
                } else {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                }
            }
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // Each path that shows no ad ends here: the banner area is set to full width and wrapped
        // height, and the shimmer placeholder is hidden.
        bannerContainer.setLayoutParams(params);
        shimmerLayout.setVisibility(View.GONE);
    }


    /**
     * Loads the list once per onCreate. Its dialog is shown on the UI thread before the background
     * work and dismissed after the adapter is attached.
     */
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Null until onPreExecute, which AsyncTask runs inside execute(), so it is set before
         * onCreate returns and onDestroy can dismiss it.
         */
        public ProgressDialog progressDialog = null;

        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(AllSystemAppsActivity.this, null, "Loading application info...");
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

            // filter out apps that don't have a launcher activity
            ArrayList<ApplicationInfo> launcherApps = new ArrayList<>();
            for (ApplicationInfo app : installedApps) {
                // The try wraps one package at a time, so a lookup that throws skips only that app
                // and the loop continues.
                try {
                    // A non-null launch intent means the package has a launcher entry; apps
                    // without one are left out.
                    if (packageManager.getLaunchIntentForPackage(app.packageName) != null) {
                        launcherApps.add(app);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            appList = launcherApps;

            // The launcher list is then narrowed and stored back in appList: with 10 launcher apps
            // of which 4 carry FLAG_SYSTEM, appList ends holding those 4.
            filterSystemApps(appList);
            // The adapter is only built here and is attached in onPostExecute on the UI thread,
            // since views must not be touched from this background thread.
            adapter = new AppListAdapter(AllSystemAppsActivity.this, R.layout.snippet_list_row, appList);
            return null;
        }

        /**
         * Writes the outer appList field itself rather than returning a list; its parameter
         * shadows that field and is only read.
         */
        private void filterSystemApps(List<ApplicationInfo> appList) {
            ArrayList<ApplicationInfo> systemApps = new ArrayList<>();
            for (ApplicationInfo app : appList) {
                // Tests the FLAG_SYSTEM bit, keeping apps installed as part of the system image.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    systemApps.add(app);
                }
            }
            AllSystemAppsActivity.this.appList = systemApps;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread once doInBackground returns, and only if the task was not
            // cancelled.
            setListAdapter(adapter);
            progressDialog.dismiss();
            super.onPostExecute(result);
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search bar and restores the title and icons; only when it is
        // hidden does it return to MainActivity.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            filterIcon.setVisibility(View.VISIBLE);
        } else {
            // Returns to MainActivity, closing this activity above it.
            AdsManager.startActivityClearTop(this, MainActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // A load still running is cancelled and its dialog closed with this screen.
        loadAppsTask.cancel(false);
        // cancel(false) lets a running doInBackground finish, but AsyncTask then calls onCancelled
        // instead of onPostExecute. The adapter is therefore never attached to the closing screen,
        // and the dialog is closed here directly.
        loadAppsTask.progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Returns firstInstallTime in milliseconds since the epoch, or 0 when the package is not
     * found.
     */
    public static long installDateOf(AllSystemAppsActivity activity, String packageName) {
        long installTime = 0;
        try {
            PackageInfo packageInfo = activity.packageManager.getPackageInfo(packageName, 0);
            installTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installTime;
    }

    public static long sizeOf(AllSystemAppsActivity activity, String packageName) {
        long appSize = 0;
        try {
            ApplicationInfo applicationInfo = activity.packageManager.getApplicationInfo(packageName, 0);
            // sourceDir is the path of the base APK, so the size covers that file only, not data
            // or cache; a package that is not found yields 0.
            File file = new File(applicationInfo.sourceDir);
            appSize = file.length();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appSize;
    }
}
