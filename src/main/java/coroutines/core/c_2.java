package coroutines.core;

public interface c_2 extends u_2 {
    /**
     * NonDisposableHandle always returns false; d_2 returns true for cancellations.
     */
    boolean k(Throwable cause);
}
