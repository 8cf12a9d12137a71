/*
 * Stand-in for the listener a pack sync hands its result to: the synced pack states replace those
 * the pack storage holds. The int is the merged-class kind it was built with.
 */
package common;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Map;

import app.archive.PackStorage;

public final class StorageListener implements OnSuccessListener<Object> {
    public final PackStorage storage;

    public StorageListener(PackStorage storage, int kind) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(Object packStates) {
        storage.replacePackStates((Map<String, Long>) packStates);
    }
}
