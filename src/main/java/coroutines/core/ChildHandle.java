package coroutines.core;

public interface ChildHandle extends DisposableHandle {
    /**
     * NonDisposableHandle always returns false; ChildHandleNode returns true for cancellations.
     */
    boolean childCancelled(Throwable cause);
}
