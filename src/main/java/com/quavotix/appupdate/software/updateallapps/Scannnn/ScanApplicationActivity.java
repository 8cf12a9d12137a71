/*
 * Scans the installed apps that lack the system flag on a background AsyncTask. When online, it
 * then checks each one for an update on a second background task and finally opens UpdatesActivity
 * with appList. AppScanTask fills scannedApps, and its onPostExecute resets appList and starts
 * ScanResultHandler. ScanResultHandler posts an UpdateCheckTask to the UI thread for every app
 * with an available update. The volatile cancelled flag is shared by the cancel dialog and
 * ScanResultHandler: once set, no further apps are checked and onPostExecute does not open
 * UpdatesActivity.
 */
package com.quavotix.appupdate.software.updateallapps.Scannnn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavotix.appupdate.software.updateallapps.MainActivity;
import com.quavotix.appupdate.software.updateallapps.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.NetworkUtils;
import app.updates.AppInfo;
import app.version.VersionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("WrongConstant")
public class ScanApplicationActivity extends AppCompatActivity {


    public static final int INITIAL_COUNT = 0;
    public List<AppInfo> scannedApps;
    public ImageView appIconView;
    public TextView appNameView,appFoundView;
    public ProgressDialog progressDialog;
    /**
     * Written on the UI thread by the dialog and by onPostExecute, and read in ScanResultHandler's
     * background loop; volatile makes a cancel visible to that loop at its next check.
     */
    public volatile boolean cancelled = false;
    public int checkedCount = 0;
    public int pendingCount = 0;
    public int totalCount = 0;
    public ArrayList<AppInfo> appList;
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_application);
        if (getSupportActionBar() != null) {
            // Turns off the action bar's show/hide animation.
            getSupportActionBar().setShowHideAnimationEnabled(false);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.appNameView = findViewById(R.id.appName_textView);

        this.appFoundView=findViewById(R.id.appfound_txt);
        this.appIconView = findViewById(R.id.appIcon_imageView);

        appNameView.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);

        scannedApps = new ArrayList<>();
        // The scan starts immediately on creation; the dialog is handed to the task, which
        // dismisses it when the scan finishes.
        AppScanTask scanTask = new AppScanTask(this, progressDialog);
        scanTask.execute();
    }


    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    public void onBackPressed(View view) {
        showCancelDialog();
    }

    public void onStopScan(View view) {
        showCancelDialog();
    }

    public void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ScanApplicationActivity.this);
        builder.setTitle("Cancel Scan");
        builder.setMessage("Are you sure you want to cancel scan?");

        // set the negative button
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel the dialog
                dialog.cancel();
            }
        });

        // set the positive button
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The guard makes a repeated "Yes" do nothing. Setting cancelled stops further
                // update checks and keeps ScanResultHandler from opening UpdatesActivity.
                // MainActivity is started without finishing this activity.
                if (!cancelled) {
                    cancelled = true;
                    dialog.cancel();

                    // Navigate to the MainActivity
                    Intent intent = new Intent(ScanApplicationActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

        // create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public class AppScanTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public ProgressDialog progressDialog;
        /**
         * Overwritten for each app in the loop; each AppInfo takes their values at construction,
         * so only the current app's data matters.
         */
        public String packageName;
        public String appName, versionName;
        public Drawable appIcon;
        public long appSize;
        
        public AppScanTask(Context context, ProgressDialog progressDialog) {
            this.context = context;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            PackageManager packageManager = context.getPackageManager();
            List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);

            for (ApplicationInfo applicationInfo : packages) {
                // Keeps only apps whose FLAG_SYSTEM bit is clear; for example, flags with
                // FLAG_SYSTEM (1) set give a nonzero AND, and the app is skipped.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packageName = applicationInfo.packageName;
                    appName = applicationInfo.loadLabel(packageManager).toString();

                    try {
                        PackageInfo info = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                        versionName = info.versionName;
                        appIcon = packageManager.getApplicationIcon(applicationInfo);

                        String sourceDir = info.applicationInfo.sourceDir;
                        File file = new File(sourceDir);
                        // The size is the byte length of the APK file at sourceDir; File.length()
                        // gives 0 if the file cannot be read.
                        appSize = file.length();

                        long installTime = info.firstInstallTime;
                        // Formats firstInstallTime in the device's default time zone; for example,
                        // 86400000 ms becomes "1970-01-02" in UTC.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(installTime);
                        String installDate = sdf.format(cal.getTime());



                        AppInfo app = new AppInfo(appName, packageName, versionName, "", appIcon, appSize,false,installDate,"");
                        scannedApps.add(app);
                    } catch (Exception e) {
                        Log.e("ERROR", "we could not get the user's apps");
                    }
                }
            }


            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            try {
                // appList is replaced with a new empty list before the update check begins; it is
                // the list ScanResultHandler later passes to UpdatesActivity.
                appList = new ArrayList<>();
                progressDialog.dismiss();
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    new ScanResultHandler(getApplicationContext()).execute();
                } else {
                    // Offline, no update check runs and nothing here opens UpdatesActivity; the
                    // user stays on this screen with the toast.
                    Toast.makeText(getApplicationContext(), "Internet Not Available", Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }

    }
    public class ScanResultHandler extends AsyncTask<Void, Void, String> {

        public Context context;
        public final ScanApplicationActivity activity = ScanApplicationActivity.this;

        public ScanResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public String doInBackground(Void... params) {
            // If the scan was already cancelled, nothing is checked, and onPostExecute sees the
            // flag and does nothing.
            if (!cancelled) {


                PackageManager packageManager = getPackageManager();

                try {
                    totalCount = scannedApps.size();

                    for (int i = 0; i < totalCount; i++) {
                        // Apps checked while offline are skipped, not retried.
                        if (NetworkUtils.isNetworkAvailable(context)) {

                            AppInfo scannedApp = scannedApps.get(i);

                            // cancelled is rechecked for each app, so a cancel during the loop
                            // skips the remaining ones.
                            if (!cancelled) {

                                String appName = String.valueOf(scannedApp.appName);
                                // String.valueOf turns a null field into the text "null" rather
                                // than throwing.
                                String latestVersion = String.valueOf(scannedApp.latestVersion);
                                String installedVersion = String.valueOf(scannedApp.versionName);
                                String packageName = scannedApp.packageName;

                                // A package removed since the scan is skipped.
                                long installedTime;
                                try {
                                    installedTime = packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
                                } catch (PackageManager.NameNotFoundException e) {
                                    continue;
                                }
                                // Runs on this background thread for each app. When an update
                                // exists, its date is fetched and an UpdateCheckTask with the
                                // app's data and this handler is queued on the UI thread.
                                if (VersionUtils.isUpdateAvailable(packageName)) {
                                    String updateDate = VersionUtils.getUpdatedDate(packageName);

                                    runOnUiThread(new UpdateCheckTask(this, latestVersion, appName, packageName, installedVersion, scannedApp, installedTime, updateDate));

                                }

                            }
                        }
                    }

                } catch (Exception e) {
                    // Any other exception ends the loop early: later apps are not checked, but
                    // onPostExecute still runs.
                    e.printStackTrace();
                }

            }
            return null;

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!cancelled) {
                // Setting cancelled here also makes a later "Yes" in the cancel dialog do nothing.
                cancelled = true;

                Intent intent = new Intent(ScanApplicationActivity.this, UpdatesActivity.class);
                Bundle bundle = new Bundle();
                // Stored under the "list" key, the same key DetailActivity reads its AppInfo list
                // from.
                bundle.putParcelableArrayList("list", appList);
                intent.putExtras(bundle);

                startActivity(intent);
                // finish() removes the scan screen, so going back from UpdatesActivity does not
                // return to it.
                finish();
            }
        }
    }
}
