package coroutines.core;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class ChildHandleNode extends JobCancellingNode implements ChildHandle {

    @Override
    public void handle(Throwable cause) {
        getJob();
        throw null;
    }

    /**
     * A CancellationException returns true without reaching the parent; other causes go to the
     * parent's childCancelled.
     */
    @Override
    public boolean childCancelled(Throwable cause) {
        JobSupport parent = getJob();
        if (cause instanceof CancellationException) {
            return true;
        }
        return parent.childCancelled(cause);
    }

    @Override
    public Unit invoke(Throwable cause) {
        getJob();
        throw null;
    }
}
