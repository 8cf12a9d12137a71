/*
 * Stand-in for the asset pack coordinator, built from storage and session state, with the bridge and
 * executor created lazily; nothing reads them, so it keeps none.
 */
package app.archive;

import java.util.concurrent.Executor;

import common.Lazy;

public final class PackCoordinator {

    public PackCoordinator(PackStorage storage, Lazy<PackBridge> bridge, PackSessionState sessionState, Lazy<Executor> executor) {
    }
}
