/*
 * Stand-in for the shared executors: shared runs each listener at once on the thread that completes
 * the result.
 */
package common;

public final class CommonExecutors {
    public static final ListenerExecutor shared = Runnable::run;
}
