/*
 * Opens one chunk of a pack as an InputStream by asking PackService for a file-descriptor task,
 * waiting for it, and wrapping the descriptor. Every failure, including a missing or empty
 * descriptor, surfaces as a ChunkException that carries the session id.
 */
package app.archive;

import android.os.ParcelFileDescriptor;

import common.Lazy;
import taskutil.TaskAwait;
import tasks.Task;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkOpener {
    public final Lazy<PackService> sessionSource;

    public ChunkOpener(Lazy<PackService> sessionSource) {
        this.sessionSource = sessionSource;
    }

    public final InputStream openChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
        // The service is resolved through the Lazy on each call, so a PackService is needed only
        // once a chunk is actually opened.
        Task task = this.sessionSource.get().openChunkDescriptor(sessionId, packName, sliceId, chunkNumber);
        try {
            // Waits for the task to finish; a failed task arrives as ExecutionException and an
            // interrupted wait as InterruptedException, both mapped below.
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) TaskAwait.await(task);
            if (descriptor == null || descriptor.getFileDescriptor() == null) {
                throw new ChunkException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}), sessionId);
            }
            // AutoCloseInputStream closes the descriptor when the returned stream is closed, so
            // the caller owns the descriptor through the stream.
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        } catch (ExecutionException e) {
            throw new ChunkException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}), e, sessionId);
        } catch (InterruptedException e2) {
            throw new ChunkException("Extractor was interrupted while waiting for chunk file.", e2, sessionId);
        }
    }
}
