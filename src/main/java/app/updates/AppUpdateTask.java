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

/**
 * Checks whether the package has a Play Store page off the main thread, then opens it or shows a
 * toast.
 */
public class AppUpdateTask extends  AsyncTask<Void,Boolean, Boolean>{
    public final Context context;
    public final String packageName;


    @Override
    public Boolean doInBackground(Void[] objects) {
        String packageName = this.packageName;
        boolean z = false;
        HttpURLConnection c = null;
        try {
            // Any non-200 status leaves z false ("not on the store"); a network failure returns
            // null.
            c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + packageName).openConnection());
            c.setUseCaches(false);
            c.connect();
            if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                z = true;
            }
        } catch (Exception e) {
            Log.e("isAppLiveOnPlayStore", e.toString());
            return null;
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
        return z;
    }

    @Override
    public void onPostExecute(Boolean b) {
        // onPostExecute runs on the main thread, so starting an activity and showing a toast are
        // allowed here.
        super.onPostExecute(b);
        if (b == null) {
            Toast.makeText(this.context, "Internet Not Available", 0).show();
        } else if (b) {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PaintUtils.startBuilder(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=")).append(this.packageName).toString())));
        } else {
            // 0 is the short toast duration.
            Toast.makeText(this.context, "Sorry! This application is not on play store.", 0).show();
        }
    }


  public AppUpdateTask(String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }


}
