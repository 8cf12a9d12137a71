/*
 * Stand-in for the asset pack extractor, built from storage and session state, with the bridge and
 * downloader created lazily; nothing reads them, so it keeps none.
 */
package app.archive;

import common.Lazy;

public final class PackExtractor {

    public PackExtractor(PackStorage storage, Lazy<PackBridge> bridge, Lazy<PackDownloader> downloader, PackSessionState sessionState) {
    }
}
