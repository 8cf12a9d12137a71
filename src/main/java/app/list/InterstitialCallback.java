/*
 * Follows a preloaded interstitial shown from the list. After the user closes it, the click
 * counter is reset, the next ad is preloaded and the details screen opens on the UI thread. If the
 * ad cannot be shown, details open at once. Once the ad has shown, the shared ad slot is cleared
 * so later taps do not reuse it.
 */
package app.list;

import app.elratec.AdState;
import app.elratec.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final AppListAdapter adapter;
    public final Class activityClass;
    public final String packageName;
    public final String appName;

    public InterstitialCallback(AppListAdapter adapter, Class activityClass, String packageName, String appName) {
        this.adapter = adapter;
        this.activityClass = activityClass;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adapter.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdState.clickCount = 0;
                AdsManager.preloadInterstitialAd(adapter.activity);
                adapter.launchDetails(packageName, appName);
            }
        });
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adapter.launchDetails(packageName, appName);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager.interstitialAd = null;
    }
}
