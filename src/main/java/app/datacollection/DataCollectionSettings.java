/*
 * Works out once, during construction, whether data collection starts enabled. A value saved in a
 * private preferences file wins; if none is saved, a boolean entry of the same key in the app's
 * manifest meta-data is used; otherwise the flag stays true. The result lands in the public
 * dataCollectionEnabled field, and the listener is only stored here, never called.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.compat.ContextHelper;
import app.events.DataCollectionCallback;

public class DataCollectionSettings {
    private static final String MANIFEST_METADATA_COLLECTION_ENABLED =
            "firebase_data_collection_default_enabled";

    public final SharedPreferences preferences;

    public final Context context;

    public final DataCollectionCallback listener;

    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String persistenceKey, DataCollectionCallback listener) {
        Object lock = ContextHelper.lock;
        // Every later lookup, for the preferences and the package manager alike, goes through the
        // context returned here, not through the one passed in.
        this.context = ContextHelper.StorageContexts.create(context);
        // The file name is a fixed prefix plus persistenceKey, so each key keeps its own separate
        // stored flag.
        this.preferences = this.context.getSharedPreferences(
                "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.listener = listener;
        boolean isEnabled = true;
        // contains() is checked first because getBoolean with a default of true cannot tell a
        // missing key from a stored true.
        if (this.preferences.contains(MANIFEST_METADATA_COLLECTION_ENABLED)) {
            isEnabled = this.preferences.getBoolean(MANIFEST_METADATA_COLLECTION_ENABLED, true);
        } else {
            // If the package lookup fails, the exception is swallowed below and the flag keeps its
            // default of true.
            try {
                PackageManager packageManager = this.context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(this.context.getPackageName(),
                                    PackageManager.GET_META_DATA);
                    // metaData is null when the manifest declares no meta-data at all, and a
                    // missing key also leaves the default in place.
                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey(MANIFEST_METADATA_COLLECTION_ENABLED)) {
                        isEnabled =
                                applicationInfo.metaData.getBoolean(MANIFEST_METADATA_COLLECTION_ENABLED);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = isEnabled;
    }
}
