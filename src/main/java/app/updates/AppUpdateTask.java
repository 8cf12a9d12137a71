/*
 * Checks off the main thread whether a package's store page answers with HTTP 200. Back on the
 * main thread, it then opens that page or shows a toast. doInBackground returns a three-way
 * Boolean that onPostExecute branches on: true opens the page, false reports that the app is
 * missing, and null reports no internet. The base URL comes from the store.url system property
 * with a built-in default, and both steps read it, so they build the same address.
 */
package app.updates;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.result.PaintUtils;

import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateTask extends  AsyncTask<Void,Boolean, Boolean>{
    public final Context context;
    public final String packageName;


    @Override
    public Boolean doInBackground(Void[] objects) {
        boolean onStore = false;
        HttpURLConnection connection = null;
        try {
            // Any non-200 status leaves onStore false ("not on the store"); a network failure returns
            // null.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + packageName).openConnection());
            // Caching is off so each check reaches the server instead of reusing a stored
            // response.
            connection.setUseCaches(false);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                onStore = true;
            }
        } catch (Exception e) {
            Log.e("isAppLiveOnPlayStore", e.toString());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return onStore;
    }

    @Override
    public void onPostExecute(Boolean onStore) {
        super.onPostExecute(onStore);
        if (onStore == null) {
            Toast.makeText(this.context, "Internet Not Available", Toast.LENGTH_SHORT).show();
        } else if (onStore) {
            // Example: packageName "com.example.app" is appended to the same base, giving the
            // address that was just probed.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PaintUtils.startBuilder(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=")).append(this.packageName).toString())));
        } else {
            Toast.makeText(this.context, "Sorry! This application is not on play store.", Toast.LENGTH_SHORT).show();
        }
    }


  public AppUpdateTask(String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }


}
