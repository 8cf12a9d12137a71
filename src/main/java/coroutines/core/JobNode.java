package coroutines.core;

import app.archive.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNode extends CompletionHandlerBase implements DisposableHandle, Incomplete {
    /**
     * Must be assigned before dispose or toString runs, since both read it through getJob.
     */
    public JobSupport job;

    /**
     * Never returns null; fails when job was not set before use.
     */
    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return job;
    }

    /**
     * Acts only when the parent's state is this node. Another node is left alone; a non-node state
     * with a non-null getList() calls remove().
     */
    @Override
    public void dispose() {
        JobSupport parent = getJob();
        while (true) {
            Object state = parent.getState();
            if (!(state instanceof JobNode)) {
                if ((state instanceof Incomplete) && ((Incomplete) state).getList() != null) {
                    remove();
                }
                return;
            }
            if (state != this) {
                return;
            }
            // Swap this node for the empty state; retry from the top if the state changed meanwhile.
            AtomicReferenceFieldUpdater updater = JobSupport.STATE_UPDATER;
            Empty emptyState = AppUtils.emptyActive;
            boolean swapped;
            // Ends once the swap succeeds or the state differs; the outer loop then re-reads the
            // state.
            while (true) {
                if (updater.compareAndSet(parent, state, emptyState)) {
                    swapped = true;
                    break;
                }
                // Retries only while the state still equals this node. Any other value ends the
                // inner loop without a swap.
                if (updater.get(parent) != state) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                return;
            }
        }
    }

    /**
     * A node always reports active and carries no list of its own.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public String toString() {
        // Calls getJob, so toString also throws while job is unset.
        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(getJob()) + "]";
    }
}
