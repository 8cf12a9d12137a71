/*
 * Stand-in for the kotlinx Dispatchers: a is the default dispatcher, which runs blocks on the
 * served common fork-join pool.
 */
package coroutines.core;

import java.util.concurrent.ForkJoinPool;

public final class Dispatchers {
    public static final CoroutineDispatcher a = new CoroutineDispatcher() {
        @Override
        public void t(ca.f_2 context, Runnable block) {
            ForkJoinPool.commonPool().execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    };
}
