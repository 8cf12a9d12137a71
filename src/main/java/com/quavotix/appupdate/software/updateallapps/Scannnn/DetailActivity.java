/*
 * Shows one app from a parcelable AppInfo list passed in the intent, picked by the "position"
 * extra, with its name, installed version and icon. It offers launch, update and uninstall
 * actions. onCreate fills the appName, packageName, versionName and appIcon fields, which the
 * click handlers then read.
 */
package com.quavotix.appupdate.software.updateallapps.Scannnn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavotix.appupdate.software.updateallapps.R;

import androidx.appcompat.app.AppCompatActivity;

import app.elratec.AdsManager;
import app.updates.AppInfo;
import app.updates.AppUpdateTask;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {

    public Drawable appIcon;
    @SuppressLint("SetTextI18n")
    public String appName, versionName, packageName;
    public ImageView backButton;
    public Button uninstallButton;

    @Override
    @SuppressLint("CutPasteId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsManager.setAppLocale(DetailActivity.this,AdsManager.getLanguageCode(DetailActivity.this));
        setContentView(R.layout.activity_detail);
        this.backButton = findViewById(R.id.ivback);
        this.uninstallButton = findViewById(R.id.btnuninstall);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Bundle extras = getIntent().getExtras();

        ArrayList<AppInfo> appList = null;

        if (extras != null) {
            appList = extras.getParcelableArrayList("list");
        }

        Intent i = getIntent();

        // Must be a valid index into the passed list; it defaults to the first entry.
        int position = i.getIntExtra("position", 0);


        // With no extras, the fields stay null; the version line then reads "Current Version:
        // null" by string concatenation, and no icon is set.
        if (appList != null) {

            appName = appList.get(position).appName;
            packageName = appList.get(position).packageName;

            PackageManager packageManager = getApplicationContext().getPackageManager();
            Drawable icon;


            try {
                // The icon is looked up live by package name. If the package is no longer
                // installed, the launcher icon is used, while the name and version still come from
                // the passed AppInfo.
                icon = packageManager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
                icon = getApplicationContext().getResources().getDrawable(R.mipmap.ic_launcher);
            }
            appIcon = icon;
            versionName = appList.get(position).versionName;

        }

        TextView appCurrVersionTextView;
        final ImageView appIconImageView = findViewById(R.id.appIcon_imageView);
        TextView appNameTextView = findViewById(R.id.appName_textView);

        appNameTextView.setText(appName);

        appCurrVersionTextView = findViewById(R.id.appCurrVersion_textView);

        appCurrVersionTextView.setText("Current Version: " + versionName);
        appIconImageView.setImageDrawable(appIcon);


        // Uninstall
        uninstallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ZORAiiii", "onClick: ");

                try {
                    Log.d("ZORAiiii", "try: ");
                    // ACTION_UNINSTALL_PACKAGE asks the system to uninstall the "package:" URI.
                    // Request code 101 matches onUninstall, so results from both paths carry the
                    // same code.
                    Intent i = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                    i.setData(Uri.parse("package:" + packageName));
                    startActivityForResult(i, 101);

                } catch (Exception e) {
                    Log.d("ZORAiiii", "catch:====> " + e.getMessage());
                }
            }
        });
    }


    public void onLaunch(View view) {
        PackageManager pm;
        boolean isIntentSafe;


        try {

            // Check that the package is installed
            pm = getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is absent; isIntentSafe
            // then becomes false, and the toast below is shown instead of a launch.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isIntentSafe = true;

        } catch (Exception e) {

            try {
                e.printStackTrace();
                isIntentSafe = false;
            } catch (Exception e1) {
                e1.printStackTrace();

                Toast.makeText(DetailActivity.this, "No Launcher found to open the app", Toast.LENGTH_SHORT).show();


                return;
            }

        }
        try {

            // Any exception from getting or starting the launch intent is caught below and shows
            // the same toast.
            if (isIntentSafe) {

                // Open the app
                Intent mIntent = getPackageManager().getLaunchIntentForPackage(packageName);

                startActivity(mIntent);

            } else {

                Toast.makeText(DetailActivity.this, "No Launcher found to open the app", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(DetailActivity.this, "No Launcher found to open the app", Toast.LENGTH_SHORT).show();
        }


    }


    public void onUpdate(View view) {

        // Starts an AppUpdateTask for the package shown on this screen, handing it this activity.
        new AppUpdateTask(packageName, this).execute();


    }


    public void backPressedBtn(View view) {
    }

    @Override
    public void onBackPressed() {

        // Only finishes this screen, returning to whichever activity started it.
        finish();
    }

    public void onUninstall(View view) {
        Log.d("ZORAiiii", "onUninstall: ");
        try {
            // Sends the same uninstall request as the button listener set in onCreate, but any
            // failure is ignored without logging.
            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
            intent.setData(Uri.parse("package:" + packageName));
            startActivityForResult(intent, 101);
        } catch (Exception e) {

        }
    }

}
