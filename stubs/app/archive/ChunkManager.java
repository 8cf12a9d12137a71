/*
 * Stand-in for the process-wide asset pack component that ZipHelper.getInstance builds once from the
 * app context; nothing reads that context, so it is not kept.
 */
package app.archive;

public final class ChunkManager {

    public ChunkManager(AppContext appContext) {
    }
}
