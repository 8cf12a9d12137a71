/*
 * Stand-in for the kotlinx coroutine exception handling entry (handleCoroutineException): it hands an
 * exception that nothing else handles to the current thread's uncaught exception handler.
 */
package g;

public final class u_2 {

    public static void handleCoroutineException(ca.f_2 context, Throwable exception) {
        // This stub skips the context's CoroutineExceptionHandler, which kotlinx tries first.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
