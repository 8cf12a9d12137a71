package coroutines.core;

import app.archive.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNode extends CompletionHandlerBase implements DisposableHandle, Incomplete {
    public JobSupport r;

    /**
     * Never returns null; fails when r was not set before use.
     */
    public final JobSupport n() {
        JobSupport job = r;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return job;
    }

    /**
     * Acts only when the parent's state is this node. Another node is left alone; a non-node state
     * with a non-null b() calls l().
     */
    @Override
    public void f() {
        JobSupport parent = n();
        while (true) {
            Object state = parent.o();
            if (!(state instanceof JobNode)) {
                if ((state instanceof Incomplete) && ((Incomplete) state).b() != null) {
                    l();
                }
                return;
            }
            if (state != this) {
                return;
            }
            // Swap this node for the empty state; retry from the top if the state changed meanwhile.
            AtomicReferenceFieldUpdater updater = JobSupport.o;
            Empty emptyState = AppUtils.defaultHolderSource;
            boolean swapped;
            // Ends once the swap succeeds or the state differs; the outer loop then re-reads the
            // state.
            while (true) {
                if (updater.compareAndSet(parent, state, emptyState)) {
                    swapped = true;
                    break;
                }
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

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public NodeList b() {
        return null;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStrings.e(this) + "[job@" + DebugStrings.e(n()) + "]";
    }
}
