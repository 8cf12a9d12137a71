/*
 * Stand-in for the asset pack storage: holds the state (version) of each stored pack by name; a sync
 * replaces them.
 */
package app.archive;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PackStorage {
    private final Map<String, Long> packStates = new HashMap<>();

    public PackStorage(Context context, StorageConfig config) {
    }

    public synchronized Map<String, Long> packStates() {
        return new HashMap<>(packStates);
    }

    public synchronized void replacePackStates(Map<String, Long> states) {
        packStates.clear();
        packStates.putAll(states);
    }
}
