/*
 * Stand-in for the asset pack storage component, built from the context and the pack storage; nothing
 * reads them, so it keeps neither.
 */
package app.archive;

import android.content.Context;

public final class StorageComponent {

    public StorageComponent(Context context, PackStorage storage) {
    }
}
