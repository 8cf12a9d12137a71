package coroutines.core;

import app.archive.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutine<T> extends JobSupport implements Continuation<T> {

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    /**
     * A is retried while it returns AppUtils.completingRetry. AppUtils.completingAlready throws,
     * AppUtils.completingWaitingChildren returns quietly, and any other outcome goes to B.
     */
    @Override
    public final void resumeWith(Object result) {
        Object state = d0.c_2.l(result, null);
        Object outcome;
        do {
            outcome = A(o(), state);
            if (outcome == AppUtils.completingAlready) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, " +
                        "but is being completed with " + state, state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).a : null);
            }
        } while (outcome == AppUtils.completingRetry);
        if (outcome == AppUtils.completingWaitingChildren) {
            return;
        }
        B(outcome);
    }

    /**
     * Subclasses can override this to act on the final state; by default it forwards to e.
     */
    public void B(Object state) {
        e(state);
    }

    @Override
    public boolean a() {
        return super.a();
    }

    @Override
    public final void w(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionally = (CompletedExceptionally) state;
            final Throwable cause = exceptionally.a;
            exceptionally.a();
        }
    }

    @Override
    public String t() {
        return super.t();
    }

    /**
     * The result is the simple class name followed by " was cancelled".
     */
    @Override
    public String h() {
        return Intrinsics.stringPlus(getClass().getSimpleName(), " was cancelled");
    }

    @Override
    public final void q(Throwable exception) {
        g.u_2.c(null, exception);
    }
}
