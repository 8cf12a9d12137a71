/*
 * Stand-in for the asset pack coordinator: storage and session state, with the bridge and executor
 * created lazily.
 */
package app.archive;

import java.util.concurrent.Executor;

import common.Lazy;

public final class PackCoordinator {
    public final PackStorage storage;
    public final Lazy<PackBridge> bridge;
    public final PackSessionState sessionState;
    public final Lazy<Executor> executor;

    public PackCoordinator(PackStorage storage, Lazy<PackBridge> bridge, PackSessionState sessionState, Lazy<Executor> executor) {
        this.storage = storage;
        this.bridge = bridge;
        this.sessionState = sessionState;
        this.executor = executor;
    }
}
