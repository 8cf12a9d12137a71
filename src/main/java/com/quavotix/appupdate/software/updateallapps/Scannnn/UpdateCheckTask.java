package com.quavotix.appupdate.software.updateallapps.Scannnn;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.updates.AppInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks one installed app for an update. If the store "updated" date is later than the install
 * time, the app is added to the scan host's list and the counter label is refreshed.
 */
public class UpdateCheckTask implements Runnable {
    public final String latestVersion;
    public final String packageName;
    public final String appName;
    public final long installedTime;
    public final String updateDate;
    public final String installedVersion;
    public final AppInfo appInfo;
    public final ScanApplicationActivity.ScanResultHandler scanHost;

   /**
    * installedTime is the install time in epoch milliseconds, compared against the parsed updated date.
    */
   public UpdateCheckTask(ScanApplicationActivity.ScanResultHandler scanHost, String latestVersion, String appName, String packageName, String installedVersion, AppInfo appInfo, long installedTime, String updateDate) {
       this.scanHost = scanHost;
       this.latestVersion = latestVersion;
       this.appName = appName;
       this.packageName = packageName;
       this.installedVersion = installedVersion;
       this.appInfo = appInfo;
       this.installedTime = installedTime;
       this.updateDate = updateDate;
   }

   @Override
   @SuppressLint("SimpleDateFormat")
   public void run() {

       Drawable appIcon = appInfo.icon;
       // Once the scan is cancelled, the task does nothing, not even the icon and name preview.
       if (!scanHost.activity.cancelled) {
           try {
               // The date is parsed as e.g. "Mar 05, 2024" at local midnight, with English month
               // names, as the store page is English whatever the app's language. Any update
               // published after the install instant counts as new.
               if (new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(updateDate).getTime() > installedTime) {
                   scanHost.activity.checkedCount++;
                   // The entry keeps the app's size and install time so the Updates screen can sort by them.
                   scanHost.activity.appList.add(new AppInfo(appName, packageName, installedVersion, latestVersion, appIcon, appInfo.size, false, String.valueOf(installedTime), ""));
                   scanHost.activity.appFoundView.setText("Update Found: "+ scanHost.activity.checkedCount);
               } else {
                   Log.i("MyLog", "No Update found");
               }
               scanHost.activity.appIconView.setImageDrawable(appIcon);
               scanHost.activity.appNameView.setVisibility(View.VISIBLE);
               scanHost.activity.appNameView.setText(appName);
           } catch (ParseException exception) {
               exception.printStackTrace();
           }
       }
   }

}
