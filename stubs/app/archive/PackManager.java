/*
 * Stand-in for the asset pack manager: built from the coordinator, storage, status listener and
 * listener registry; nothing reads them, so it keeps none.
 */
package app.archive;

import listeners.ListenerRegistry;

public final class PackManager {

    public PackManager(PackCoordinator coordinator, PackStorage storage, PackStatusListener statusListener,
                       ListenerRegistry registry) {
    }
}
