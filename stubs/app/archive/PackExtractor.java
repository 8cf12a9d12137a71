/*
 * Stand-in for the asset pack extractor: storage and session state, with the bridge and downloader
 * created lazily.
 */
package app.archive;

import common.Lazy;

public final class PackExtractor {
    public final PackStorage storage;
    public final Lazy<PackBridge> bridge;
    public final Lazy<PackDownloader> downloader;
    public final PackSessionState sessionState;

    public PackExtractor(PackStorage storage, Lazy<PackBridge> bridge, Lazy<PackDownloader> downloader, PackSessionState sessionState) {
        this.storage = storage;
        this.bridge = bridge;
        this.downloader = downloader;
        this.sessionState = sessionState;
    }
}
