/*
 * Wraps the Throwable a job completed with, together with a handled flag. The flag is kept as a
 * volatile int so that HANDLED_UPDATER can change it atomically. toString prints the class name
 * followed by the cause in brackets.
 */
package coroutines.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");

    public final Throwable cause;
    public final boolean getHandled() {
        return _handled != 0;
    }
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }


    private volatile int _handled;


    /**
     * Bit 2 of defaultArgs forces handled to false; for example, CompletedExceptionally(t, true, 2)
     * starts unhandled.
     */
    public CompletedExceptionally(Throwable cause, boolean handled, int defaultArgs) {
        if ((defaultArgs & 2) != 0) {
            handled = false;
        }
        this.cause = cause;
        // The flag is stored as 1 or 0, and getHandled treats any nonzero value as true.
        this._handled = handled ? 1 : 0;
    }
}
