/*
 * Base for a coroutine that is both a job, through JobSupport, and a Continuation, so that
 * resuming it with a result drives the job to completion. resumeWith turns the result into a state
 * and loops on tryMakeCompleting against the current state until the outcome settles. It then
 * hands the final state to afterResume, which subclasses may override and which by default calls
 * afterCompletion. Exceptions raised during completion go to a coroutine exception handler, and
 * cancellation messages name the concrete class.
 */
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
     * tryMakeCompleting is retried while it returns AppUtils.completingRetry. AppUtils.completingAlready
     * throws, AppUtils.completingWaitingChildren returns quietly, and any other outcome goes to
     * afterResume.
     */
    @Override
    public final void resumeWith(Object result) {
        // The raw result is converted once, and the same state object is offered on every retry of
        // the loop.
        Object state = d0.c_2.toState(result, null);
        Object outcome;
        do {
            outcome = tryMakeCompleting(getState(), state);
            if (outcome == AppUtils.completingAlready) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, " +
                        "but is being completed with " + state, state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null);
            }
        } while (outcome == AppUtils.completingRetry);
        if (outcome == AppUtils.completingWaitingChildren) {
            return;
        }
        afterResume(outcome);
    }

    /**
     * Subclasses can override this to act on the final state; by default it forwards to afterCompletion.
     */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionally = (CompletedExceptionally) state;
            exceptionally.getHandled();
        }
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public String cancellationExceptionMessage() {
        // For a subclass named Foo, the message is "Foo was cancelled".
        return Intrinsics.stringPlus(getClass().getSimpleName(), " was cancelled");
    }

    @Override
    public final void handleOnCompletionException(Throwable exception) {
        // The exception is passed on with a null context.
        g.u_2.handleCoroutineException(null, exception);
    }
}
