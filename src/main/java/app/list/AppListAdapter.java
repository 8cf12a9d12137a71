/*
 * Binds installed apps to list rows and routes each row's details tap through an interstitial ad
 * gate before it opens the app details screen. Taps are counted in the shared AdState.clickCount.
 * Once the count reaches the threshold from AdsManager, a preloaded ad is shown after a one-second
 * loading dialog; with none preloaded, one is loaded on demand behind a dialog. The callback
 * classes in this package call launchDetails when the ad flow ends, so every path lands on the
 * same details screen. The store button instead opens the app's store page.
 */
package app.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.elratec.AdState;
import app.elratec.AdsManager;
import app.result.PaintUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavotix.appupdate.software.updateallapps.Ads.MyApplication;
import com.quavotix.appupdate.software.updateallapps.R;
import com.quavotix.appupdate.software.updateallapps.installapp.InstallAppDetailsActivity;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {
    /**
     * Backing list. When it is null, getCount reports 0 and getItem returns null, so no row is
     * built.
     */
    public List<ApplicationInfo> apps = null;
    public Activity activity;
    public PackageManager packageManager;

    @Override
    public Object getItem(int position) {
        if (apps != null) {
            return apps.get(position);
        } else {
            return null;
        }
    }

    /**
     * Passes the same list to ArrayAdapter and keeps it in apps. It also caches the package
     * manager used for the labels and icons of every row.
     */
    public AppListAdapter(Activity activity, int resource, List<ApplicationInfo> apps) {
        super(activity, resource, apps);

        this.activity = activity;
        this.apps = apps;
        packageManager = activity.getPackageManager();

    }


    @Override
    public int getCount() {
        if (apps != null) {
            return apps.size();
        } else {
            return 0;
        }
    }

    /**
     * The row position doubles as the id, so ids follow the current order and change when the list
     * is re-sorted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when one is given. A new row is inflated, without a parent, only
        // when none is passed in.
        if (view == null)
            view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.snippet_list_row, null);
        // The item is final so the click listeners below can read it. A reused row gets fresh
        // listeners on every bind, replacing the ones bound for its previous app.
        final ApplicationInfo applicationInfo = apps.get(position);
        if (applicationInfo != null) {
            TextView nameView = view.findViewById(R.id.app_name);
            TextView packageView = view.findViewById(R.id.app_paackage);

            ImageView iconView = view.findViewById(R.id.app_icon);
            AppCompatImageView detailsButton = view.findViewById(R.id.btndetails);
            Button storeButton = view.findViewById(R.id.btnupdate);
            nameView.setText(applicationInfo.loadLabel(packageManager));
            packageView.setText(applicationInfo.packageName);

            iconView.setImageDrawable(applicationInfo.loadIcon(packageManager));
            detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps skip the ad gate and do not count toward the threshold. For
                    // example, with a threshold of 3 from getAllClickCount, taps one and two open
                    // details directly and the third reaches the ad branch; the count goes back to
                    // 0 only when an ad is dismissed.
                    if (AdsManager.isNetworkConnected(activity)) {
                        AdState.clickCount++;
                        if (AdState.clickCount >= AdsManager.getAllClickCount(activity)) {
                            Log.d("TESTUSER33", "onClick:if homeclick emulator ");
                            // A preloaded ad exists: show a loading dialog now and the ad one
                            // second later.
                            if (null != AdsManager.interstitialAd) {
                                Log.d("TESTUSER33", "onClick:mHomeInterstitialAd emulator ");
                                String packageName = applicationInfo.packageName;
                                String appName = String.valueOf(applicationInfo.loadLabel(packageManager));

                                // loading screen shown for a second before the preloaded ad
                                Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                                View layoutView = LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null);
                                dialog.setContentView(layoutView);
                                dialog.setCancelable(false);
                                dialog.show();
                                // The dialog window is sized to fill the whole screen after it is
                                // shown.
                                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.MATCH_PARENT);
                                // The Handler binds to the current thread's looper, which is the
                                // UI thread inside a click, so DismissDialogTask runs there after
                                // 1000 ms.
                                Handler handler = new Handler();
                                handler.postDelayed(new DismissDialogTask(AppListAdapter.this, dialog), 1000);
                                // The callback is attached in this same click, before the delayed
                                // task can run. That way the ad's dismiss or failure reaches
                                // InterstitialCallback, which opens details.
                                AdsManager.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(AppListAdapter.this, InstallAppDetailsActivity.class, packageName, appName));

                            } else {
                                Log.d("TESTUSER33", "onClick:else mHomeInterstitialAd emulator ");
                                String packageName = applicationInfo.packageName;
                                String appName = String.valueOf(applicationInfo.loadLabel(packageManager));
                                // An ad is loaded on demand only if the device is still online,
                                // the ads status is "on" in any letter case and the interstitial
                                // unit id is not empty. Every other case opens details directly.
                                if (AdsManager.isNetworkConnected(activity)) {
                                    if (AdsManager.getAdsStatus(activity).equalsIgnoreCase("on")) {
                                        if (!AdsManager.getInterOtherAdId(activity).equals("")) {
                                            // no preloaded ad: load one now behind a loading screen
                                            Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
                                            View layoutView = LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null);
                                            dialog.setContentView(layoutView);
                                            dialog.setCancelable(false);
                                            dialog.show();
                                            // Unlike the dialog on the preloaded path, this dialog
                                            // has a transparent background.
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                                    WindowManager.LayoutParams.MATCH_PARENT);
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            // The dialog cannot be cancelled and stays up until
                                            // AdLoadCallback dismisses it, either on load or on
                                            // failure.
                                            InterstitialAd.load(activity, AdsManager.getInterOtherAdId(activity), adRequest, new AdLoadCallback
                                                    (AppListAdapter.this, dialog, InstallAppDetailsActivity.class, packageName, appName));
                                        } else {
                                            launchDetails(packageName, appName);
                                        }
                                    } else { /*ads status*/
                                        launchDetails(packageName, appName);
                                    }

                                } else { /*network status*/

                                    launchDetails(packageName, appName);
                                }
                            }
                        } else {
                            // Below the threshold: open details without an ad.
                            Log.d("TESTUSER33", "onClick:else homeclick emulator");
                            launchDetails(applicationInfo.packageName, String.valueOf(applicationInfo.loadLabel(packageManager)));
                        }
                    } else { /*network status*/
                        launchDetails(applicationInfo.packageName, String.valueOf(applicationInfo.loadLabel(packageManager)));
                    }
                }
            });
            storeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the application-wide skipAdsState flag to 1 before leaving for the
                    // store.
                    MyApplication.skipAdsState = 1;
                    // Builds the store details URL with the package name appended as the id value
                    // and opens it through an ACTION_VIEW intent.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PaintUtils.startBuilder("http://play.google.com/store/apps/details?id=").append(applicationInfo.packageName).toString())));
                }
            });
        }
        return view;
    }

    /**
     * Common end point of every tap path and every ad callback. It starts the details activity
     * with the package name under "packagename" and the label under "appname", so the receiving
     * screen must read those same keys.
     */
    public void launchDetails(String packageName, String appName) {
        Intent intent = new Intent(activity, InstallAppDetailsActivity.class);
        intent.putExtra("packagename", packageName);
        intent.putExtra("appname", appName);
        activity.startActivity(intent);
    }

}
