package coroutines.core;

/**
 * One shared INSTANCE: f does nothing and k always returns false.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();
    @Override
    public void f() {
    }

    @Override
    public boolean k(Throwable cause) {
        return false;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

}
