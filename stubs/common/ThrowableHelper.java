/*
 * Stand-in for the platform helper that attaches a suppressed throwable: hands on to
 * Throwable.addSuppressed.
 */
package common;

public final class ThrowableHelper {
    public static final ThrowableHelper INSTANCE = new ThrowableHelper();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
