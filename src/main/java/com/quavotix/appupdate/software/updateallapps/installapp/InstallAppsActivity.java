/*
 * Lists the installed apps that have a launcher entry, with live search by label, a sort dialog
 * and an optional banner ad. onCreate binds the views and attaches listeners through fun(), then
 * starts LoadAppsTask. On a background thread the task filters PackageManager's installed apps
 * down to launchable ones, stores them in installedApps and builds appAdapter; onPostExecute then
 * attaches the adapter and closes the progress dialog. performSearch never changes installedApps;
 * it builds a filtered copy and swaps in a new adapter each time. getInstallTime and getApkSize
 * look a package up again and return 0 when it is not found.
 */
package com.quavotix.appupdate.software.updateallapps.installapp;

import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.elratec.AdsManager;
import app.list.AppListAdapter;
import app.list.ApplySortClickListener;
import app.list.DismissDialogClickListener;
import app.list.SortInstallDateAscListener;
import app.list.SortInstallDateDescListener;
import app.list.SortNameAscListener;
import app.list.SortNameDescListener;
import app.list.SortSizeAscListener;
import app.list.SortSizeDescListener;

public class InstallAppsActivity extends ListActivity {

    public ImageView backButton, filterButton, searchButton, clearSearchButton;
    public TextView titleText;
    public EditText searchEditText;
    public SearchView searchView;
    public LinearLayout searchLayout, bannerContainer;
    public FrameLayout shimmerLayout;
    public View nativeAdView;
    /**
     * Assigned in onCreate before LoadAppsTask starts, because both the task and performSearch
     * call it.
     */
    public PackageManager packageManager = null;
    /**
     * Replaced as a whole by LoadAppsTask rather than filled in place; it stays empty until that
     * assignment happens.
     */
    public List<ApplicationInfo> installedApps = new ArrayList<>();
    public LoadAppsTask loadAppsTask;
    /**
     * Swapped for a new adapter by LoadAppsTask and by every call to performSearch, so it always
     * holds whatever list is on screen.
     */
    public AppListAdapter appAdapter = null;
    public String sortKey = "name";
    /**
     * Sort direction: starts true, ascending.
     */
    public boolean ascending = true;

    @Override
    public void onBackPressed() {
        // Closing the search bar restores the title and both icons, the reverse of the search
        // button's click. The typed query and the filtered list are left as they are.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchLayout.setVisibility(LinearLayout.GONE);
            titleText.setVisibility(TextView.VISIBLE);
            searchButton.setVisibility(ImageView.VISIBLE);
            filterButton.setVisibility(ImageView.VISIBLE);
        } else {
            // Returns to MainActivity, closing this activity above it.
            AdsManager.startActivityClearTop(InstallAppsActivity.this, MainActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // A load still running is cancelled and its dialog closed with this screen.
        loadAppsTask.cancel(false);
        loadAppsTask.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.setAppLocale(this, AdsManager.getLanguageCode(this));
        setContentView(R.layout.activity_main1);
        packageManager = getPackageManager();
        bannerContainer = findViewById(R.id.banner_container);
        shimmerLayout = findViewById(R.id.fl_shimemr1);
        nativeAdView = findViewById(R.id.includenative);
        searchView = findViewById(R.id.searchView);
        backButton = findViewById(R.id.ivback);
        filterButton = findViewById(R.id.icon_filter);
        searchLayout = findViewById(R.id.llsearch);
        searchEditText = findViewById(R.id.etsearch);
        clearSearchButton = findViewById(R.id.ivclose);
        searchButton = findViewById(R.id.icon_search);
        titleText = findViewById(R.id.txttitle);
        // Listeners are attached before loading starts; until the load finishes, searching finds
        // nothing.
        fun();
        loadAppsTask = new LoadAppsTask();
        loadAppsTask.execute();
        // The height is WRAP_CONTENT, and this is used only when no banner is shown.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // A banner is requested only when the network is up, the ads status is "on" and a banner
        // id is set. Each of the three failed checks does the same fallback: it resets the
        // container's layout and hides the shimmer placeholder.
        if (AdsManager.isNetworkConnected(this)){
            if (AdsManager.getAdsStatus(this).equalsIgnoreCase("on")) {
                // An empty banner id counts as having no banner.
                if (!AdsManager.getBannerAdId(this).equalsIgnoreCase("")) {
                    AdsManager.showBannerAd(this, bannerContainer, shimmerLayout);
                } else {
                    bannerContainer.setLayoutParams(params);
                    shimmerLayout.setVisibility(View.GONE);
                }
            } else {
                bannerContainer.setLayoutParams(params);
                shimmerLayout.setVisibility(View.GONE);
            }
        } else {
            bannerContainer.setLayoutParams(params);
            shimmerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires up every click, text and query listener. It only reads fields that onCreate has
     * already bound.
     */
    private void fun() {
        // Submitting a query and changing it both run the same filter, so results update on every
        // keystroke.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                performSearch(newText);
                return true;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(LinearLayout.VISIBLE);
                titleText.setVisibility(TextView.GONE);
                searchButton.setVisibility(ImageView.GONE);
                filterButton.setVisibility(ImageView.GONE);
            }
        });

        // onTextChanged and afterTextChanged both run performSearch with the same text, so each
        // edit filters the list twice.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                performSearch(searchEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                performSearch(searchEditText.getText().toString());
            }
        });

        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with "". Every label contains the empty
                // string, so the full list comes back.
                searchEditText.getText().clear();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Because it cannot be cancelled, only the
                // cancel or OK row closes it.
                Dialog dialog = new Dialog(InstallAppsActivity.this);
                dialog.setContentView(LayoutInflater.from(InstallAppsActivity.this).inflate(R.layout.sortingdialog, null));
                dialog.setCancelable(false);

                dialog.show();
                // The transparent background is set after show(), once the dialog's window is in
                // use.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout llnameascending = dialog.findViewById(R.id.llnameascending);
                LinearLayout llnamedescending = dialog.findViewById(R.id.llnamedescending);
                LinearLayout llinstalldatenewest = dialog.findViewById(R.id.llinstalldatenewest);
                LinearLayout llinstalldateoldest = dialog.findViewById(R.id.llinstalldateoldest);
                LinearLayout llsizeascending = dialog.findViewById(R.id.llsizeascending);
                LinearLayout llsizedescending = dialog.findViewById(R.id.llsizedescending);

                ImageView imgnameasc = dialog.findViewById(R.id.imgnameasc);
                ImageView imgnamedesc = dialog.findViewById(R.id.imgnamedesc);
                ImageView datenewest = dialog.findViewById(R.id.datenewest);
                ImageView dateoldest = dialog.findViewById(R.id.dateoldest);
                ImageView imgsizeasc = dialog.findViewById(R.id.imgsizeasc);
                ImageView imgsizedesc = dialog.findViewById(R.id.imgsizedesc);

                TextView txtcancel = dialog.findViewById(R.id.txtcancel);
                TextView txtok = dialog.findViewById(R.id.txtok);

                // Each sort row gets a listener from app.list, and each listener receives this
                // activity and all six indicator images.
                llnameascending.setOnClickListener(new SortNameAscListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));
                llnamedescending.setOnClickListener(new SortNameDescListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));
                // "Newest" uses the descending install-date listener and "oldest" uses the
                // ascending one.
                llinstalldatenewest.setOnClickListener(new SortInstallDateDescListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));
                llinstalldateoldest.setOnClickListener(new SortInstallDateAscListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));
                llsizeascending.setOnClickListener(new SortSizeAscListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));
                llsizedescending.setOnClickListener(new SortSizeDescListener(InstallAppsActivity.this, imgnameasc, imgnamedesc, datenewest, dateoldest, imgsizeasc, imgsizedesc));

                txtcancel.setOnClickListener(new DismissDialogClickListener(InstallAppsActivity.this, dialog));
                // OK goes to ApplySortClickListener, while cancel only dismisses the dialog.
                txtok.setOnClickListener(new ApplySortClickListener(InstallAppsActivity.this, dialog));
            }
        });
    }

    // Loads the launchable installed apps in the background while a progress dialog is shown
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Stays null until onPreExecute runs on the UI thread.
         */
        public ProgressDialog progressDialog = null;

        @Override
        public void onPreExecute() {
            progressDialog = ProgressDialog.show(InstallAppsActivity.this, null, "Loading application info...");
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Every installed application is fetched with its meta-data, and the loop below keeps
            // only the launchable ones.
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            List<ApplicationInfo> launchableApplications = new ArrayList<>();

            for (ApplicationInfo appInfo : installedApplications) {
                try {
                    // getLaunchIntentForPackage returns null for packages with no launcher entry,
                    // so those are skipped. An exception for one package is printed and the loop
                    // goes on to the next.
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(appInfo.packageName);
                    if (launchIntent != null) {
                        launchableApplications.add(appInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This is written on the background thread, while performSearch reads the field on the
            // UI thread.
            installedApps = launchableApplications;
            // The adapter is built here but is only attached to the list in onPostExecute, which
            // runs on the UI thread.
            appAdapter = new AppListAdapter(InstallAppsActivity.this, R.layout.snippet_list_row, installedApps);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // This shows the full launchable list and replaces any adapter an early search had
            // set.
            setListAdapter(appAdapter);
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
        // Only the default handling runs, so tapping a row does nothing more here.
        super.onListItemClick(l, v, position, id);
    }

    public void performSearch(String searchQuery) {
        List<ApplicationInfo> filteredList = new ArrayList<>();
        // installedApps is empty until LoadAppsTask finishes in the background, so a query typed
        // before loading completes finds nothing.
        for (ApplicationInfo applicationInfo : installedApps) {
            Log.d("AppSearchLog", "performSearch:1111 " + applicationInfo.loadLabel(packageManager));
            // The match is a case-insensitive substring test on the app label. For example, the
            // query "edit" matches "Photo Editor".
            if (applicationInfo.loadLabel(packageManager).toString().toLowerCase().contains(searchQuery.toLowerCase())) {
                filteredList.add(applicationInfo);
            }
        }
        // A new adapter is created for every query, including an empty one, which shows
        // everything.
        appAdapter = new AppListAdapter(InstallAppsActivity.this, R.layout.snippet_list_row, filteredList);
        setListAdapter(appAdapter);

    }

    /**
     * Returns the first-install time in milliseconds, or 0 when the package cannot be found.
     */
    public long getInstallTime(String packageName) {
        long installTime = 0L;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            installTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installTime;
    }

    /**
     * Returns the byte length of the package's base APK file, or 0 when the package cannot be
     * found.
     */
    public long getApkSize(String packageName) {
        long apkSize = 0L;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            String apkPath = applicationInfo.sourceDir;
            File apkFile = new File(apkPath);
            apkSize = apkFile.length();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return apkSize;
    }

}
