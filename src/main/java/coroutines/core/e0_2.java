package coroutines.core;

import app.archive.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class e0_2 extends g_2 implements u_2, a0_2 {
    public f0_2 r;

    /**
     * Never returns null; fails when r was not set before use.
     */
    public final f0_2 n() {
        f0_2 job = r;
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
        f0_2 parent = n();
        while (true) {
            Object state = parent.o();
            if (!(state instanceof e0_2)) {
                if ((state instanceof a0_2) && ((a0_2) state).b() != null) {
                    l();
                }
                return;
            }
            if (state != this) {
                return;
            }
            // Swap this node for the empty state; retry from the top if the state changed meanwhile.
            AtomicReferenceFieldUpdater updater = f0_2.o;
            v_2 emptyState = AppUtils.defaultHolderSource;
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
    public h0_2 b() {
        return null;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + m_2.e(this) + "[job@" + m_2.e(n()) + "]";
    }
}
