/*
 * Stand-in for the asset pack extraction error: unchecked, with the session it concerns (0 when none).
 */
package app.archive;

public class ChunkException extends RuntimeException {
    public final int sessionId;

    public ChunkException(String message) {
        this(message, 0);
    }

    public ChunkException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public ChunkException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
