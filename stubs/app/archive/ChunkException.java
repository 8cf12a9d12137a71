/*
 * Stand-in for the asset pack extraction error: unchecked; it does not keep the session it concerns, as
 * nothing reads it.
 */
package app.archive;

public class ChunkException extends RuntimeException {

    public ChunkException(String message) {
        this(message, 0);
    }

    public ChunkException(String message, int sessionId) {
        super(message);
    }

    public ChunkException(String message, Throwable cause, int sessionId) {
        super(message, cause);
    }
}
