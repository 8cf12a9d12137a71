/*
 * Stand-in for the process-wide asset pack component that ZipHelper.getInstance builds once from the
 * app context.
 */
package app.archive;

public final class ChunkManager {
    public final AppContext appContext;

    public ChunkManager(AppContext appContext) {
        this.appContext = appContext;
    }
}
