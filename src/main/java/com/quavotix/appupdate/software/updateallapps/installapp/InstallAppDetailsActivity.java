/*
 * Shows the details of one installed app. The app is named by the intent extras "packagename" and
 * "appname". onCreate binds the views, shows the label, then looks the package up in
 * PackageManager and fills in the version, install and update times, APK and data paths, APK size,
 * SDK levels and icon. formatFileSize turns the APK's byte length into a short readable size. If
 * the lookup fails, the error is logged and only the label and the layout's own texts appear. The
 * back arrow and the back key both close the screen with finish().
 */
package com.quavotix.appupdate.software.updateallapps.installapp;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.elratec.AdsManager;
import base.BaseActivity;

import com.quavotix.appupdate.software.updateallapps.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InstallAppDetailsActivity extends BaseActivity {

    public TextView txtappname, txtpackagename, txtapppackage, txtversionname, txtversioncode, txtinstalldate, txtlastupdate, txtapksize, txtapkpath, txtdatapath, txtminsdk, txttargetsdk;
    public ImageView app_icon;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.setAppLocale(this, AdsManager.getLanguageCode(this));
        setContentView(R.layout.activity_packageinfo);
        txtversionname = findViewById(R.id.tvversionname);
        txtversioncode = findViewById(R.id.tvversioncode);
        txtinstalldate = findViewById(R.id.tvfirstinstall);
        txtlastupdate = findViewById(R.id.tvlastupdate);
        txtpackagename = findViewById(R.id.tvpackagenamel);
        txtapkpath = findViewById(R.id.tvapkpath);
        txtdatapath = findViewById(R.id.tvdatapath);
        txtapksize = findViewById(R.id.tvapksize);
        txtminsdk = findViewById(R.id.tvminsdk);
        txttargetsdk = findViewById(R.id.tvtargetsdk);
        txtappname = findViewById(R.id.app_name);
        txtapppackage = findViewById(R.id.app_paackage);
        app_icon = findViewById(R.id.app_icon);
        ImageView ivback = findViewById(R.id.ivback);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The label is set from the extra before the lookup, so it still shows when the package
        // cannot be found.
        String packageName = getIntent().getStringExtra("packagename");
        String name = getIntent().getStringExtra("appname");
        txtappname.setText(name);
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            long firstInstallTime = packageInfo.firstInstallTime;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String installDate = dateFormat.format(new Date(firstInstallTime));
            long lastUpdateTime = packageInfo.lastUpdateTime;
            String lastUpdateDate = dateFormat.format(new Date(lastUpdateTime));
            String installedPackageName = packageInfo.packageName;
            String apkPath = packageInfo.applicationInfo.sourceDir;
            String dataPath = packageInfo.applicationInfo.dataDir;
            // File.length() gives 0 for a path that cannot be read, which formatFileSize turns
            // into "0 B".
            String apkSize = formatFileSize(new File(apkPath).length());
            int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;

            // This is the format the screen shows: day, abbreviated month name, year and a 12-hour
            // time with an AM/PM marker, all in the default locale.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat shownDateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.getDefault());
            String shownInstallDate = shownDateFormat.format(new Date(firstInstallTime));
            String shownLastUpdateDate = shownDateFormat.format(new Date(lastUpdateTime));

            txtapppackage.setText(installedPackageName);
            txtversionname.setText(versionName);
            txtversioncode.setText(String.valueOf(versionCode));
            txtinstalldate.setText(String.valueOf(shownInstallDate));
            txtlastupdate.setText(String.valueOf(shownLastUpdateDate));
            txtpackagename.setText(installedPackageName);
            txtapkpath.setText(apkPath);
            txtdatapath.setText(dataPath);
            txtapksize.setText(String.valueOf(apkSize));
            // minSdkVersion is read straight from applicationInfo instead of being copied into a
            // local like the other values.
            txtminsdk.setText(String.valueOf(packageInfo.applicationInfo.minSdkVersion));
            txttargetsdk.setText(String.valueOf(targetSdkVersion));

            // Load the App Icon into ImageView
            Drawable appIcon = pm.getApplicationIcon(packageInfo.applicationInfo);
            app_icon.setImageDrawable(appIcon);

        } catch (PackageManager.NameNotFoundException e) {
            // The views filled inside the try keep whatever text the layout gave them.
            Log.e("InstallAppDetailsActivity", "Package not found: " + packageName);
            e.printStackTrace();
        }
    }

    /**
     * The exponent is the whole part of log base 1024 of the size. For example, 5,000,000 bytes
     * gives 6.699 / 3.010 = 2.225, so the exponent is 2. Then 5,000,000 / 1024² = 4.768, which is
     * printed as "4.8 MB".
     */
    public final String formatFileSize(long fileSize) {
        // Zero and negative sizes return here, which also keeps Math.log10 away from 0, where it
        // would give negative infinity.
        if (fileSize <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));
        // The pattern "#,##0.#" keeps at most one decimal place and adds grouping separators, so
        // 1536 bytes becomes "1.5 KB".
        return new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
