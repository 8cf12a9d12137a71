/*
 * Stand-in for the asset pack manager: built from the coordinator, storage, status listener and
 * listener registry.
 */
package app.archive;

import listeners.ListenerRegistry;

public final class PackManager {
    public final PackCoordinator coordinator;
    public final PackStorage storage;
    public final PackStatusListener statusListener;
    public final ListenerRegistry registry;

    public PackManager(PackCoordinator coordinator, PackStorage storage, PackStatusListener statusListener,
                       ListenerRegistry registry) {
        this.coordinator = coordinator;
        this.storage = storage;
        this.statusListener = statusListener;
        this.registry = registry;
    }
}
