/*
 * Stand-in for the kotlinx job (JobSupport), with what the fragments call: o() the state, which o
 * swaps atomically; A tries to complete from a state with a proposed final state; a() whether the job
 * is active; f cancels it for a failed child. The state starts as the shared active empty state. On
 * completion the final state goes to w, and a single installed handler node (JobNode) is told the cause.
 */
package coroutines.core;

import app.archive.AppUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobSupport {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> o =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    private volatile Object _state = AppUtils.defaultHolderSource;

    public final Object o() {
        return _state;
    }

    /**
     * Returns the final state once set, AppUtils.completingAlready when the job was already complete,
     * or AppUtils.completingRetry when the state changed meanwhile.
     */
    public final Object A(Object state, Object proposedUpdate) {
        if (!(state instanceof Incomplete)) {
            return AppUtils.completingAlready;
        }
        if (!o.compareAndSet(this, state, proposedUpdate)) {
            return AppUtils.completingRetry;
        }
        w(proposedUpdate);
        if (state instanceof JobNode) {
            Throwable cause = proposedUpdate instanceof CompletedExceptionally ? ((CompletedExceptionally) proposedUpdate).a : null;
            try {
                ((JobNode) state).m(cause);
            } catch (Throwable e) {
                q(e);
            }
        }
        return proposedUpdate;
    }

    /**
     * Completes the job with the child's failure; a cancellation of the child is not a failure.
     */
    public boolean f(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        Object outcome;
        do {
            outcome = A(o(), new CompletedExceptionally(cause, false, 2));
        } while (outcome == AppUtils.completingRetry);
        return outcome != AppUtils.completingAlready;
    }

    public boolean a() {
        Object state = o();
        return state instanceof Incomplete && ((Incomplete) state).a();
    }

    public void e(Object state) {
    }

    public void w(Object state) {
    }

    public String t() {
        return getClass().getSimpleName();
    }

    public String h() {
        return "Job was cancelled";
    }

    public void q(Throwable exception) {
        throw new RuntimeException(exception);
    }

    @Override
    public String toString() {
        return t() + '{' + o() + "}@" + DebugStrings.e(this);
    }
}
