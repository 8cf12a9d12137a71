/*
 * Stand-in for the context helper that DataCollectionSettings uses: a shared lock, and
 * StorageContexts.create, which gives the device-protected storage context (so the settings can be
 * read before the user unlocks) through the served ContextCompat, or the context itself where there
 * is none.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static final Object lock = new Object();

    public static final class StorageContexts {

        public static Context create(Context context) {
            if (ContextCompat.isDeviceProtectedStorage(context)) {
                return context;
            }
            Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
            return storageContext == null ? context : storageContext;
        }
    }
}
