/*
 * Stand-in for the kotlinx job (JobSupport), with what the fragments call: getState() the state, which
 * STATE_UPDATER swaps atomically; tryMakeCompleting tries to complete from a state with a proposed
 * final state; isActive() whether the job is active; childCancelled cancels it for a failed child.
 * The state starts as the shared active empty state. On completion the final state goes to
 * onCompletionInternal, and a single installed handler node (JobNode) is told the cause.
 */
package coroutines.core;

import app.archive.AppUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobSupport {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    private volatile Object _state = AppUtils.emptyActive;

    public final Object getState() {
        return _state;
    }

    /**
     * Returns the final state once set, AppUtils.completingAlready when the job was already complete,
     * or AppUtils.completingRetry when the state changed meanwhile.
     */
    public final Object tryMakeCompleting(Object state, Object proposedUpdate) {
        if (!(state instanceof Incomplete)) {
            return AppUtils.completingAlready;
        }
        if (!STATE_UPDATER.compareAndSet(this, state, proposedUpdate)) {
            return AppUtils.completingRetry;
        }
        onCompletionInternal(proposedUpdate);
        if (state instanceof JobNode) {
            Throwable cause = proposedUpdate instanceof CompletedExceptionally ? ((CompletedExceptionally) proposedUpdate).cause : null;
            try {
                ((JobNode) state).handle(cause);
            } catch (Throwable e) {
                handleOnCompletionException(e);
            }
        }
        return proposedUpdate;
    }

    /**
     * Completes the job with the child's failure; a cancellation of the child is not a failure.
     */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        Object outcome;
        do {
            outcome = tryMakeCompleting(getState(), new CompletedExceptionally(cause, false, 2));
        } while (outcome == AppUtils.completingRetry);
        return outcome != AppUtils.completingAlready;
    }

    public boolean isActive() {
        Object state = getState();
        return state instanceof Incomplete && ((Incomplete) state).isActive();
    }

    public void afterCompletion(Object state) {
    }

    public void onCompletionInternal(Object state) {
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    public String cancellationExceptionMessage() {
        return "Job was cancelled";
    }

    public void handleOnCompletionException(Throwable exception) {
        // This stub wraps the exception in a RuntimeException, while kotlinx JobSupport rethrows
        // the exception itself.
        throw new RuntimeException(exception);
    }

    @Override
    public String toString() {
        return nameString() + '{' + getState() + "}@" + DebugStrings.hexAddress(this);
    }
}
