package coroutines.core;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class ChildHandleNode extends JobCancellingNode implements ChildHandle {

    @Override
    public void m(Throwable cause) {
        n();
        throw null;
    }

    /**
     * A CancellationException returns true without reaching the parent; other causes go to the
     * parent's f.
     */
    @Override
    public boolean k(Throwable cause) {
        JobSupport parent = n();
        if (cause instanceof CancellationException) {
            return true;
        }
        return parent.f(cause);
    }

    @Override
    public Unit invoke(Throwable cause) {
        n();
        throw null;
    }
}
