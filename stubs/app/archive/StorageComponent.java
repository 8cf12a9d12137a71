/*
 * Stand-in for the asset pack storage component: the context and the pack storage.
 */
package app.archive;

import android.content.Context;

public final class StorageComponent {
    public final Context context;
    public final PackStorage storage;

    public StorageComponent(Context context, PackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
