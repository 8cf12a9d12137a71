/*
 * Stand-in for the kotlinx Dispatchers: DEFAULT is the default dispatcher, which runs blocks on the
 * served common fork-join pool.
 */
package coroutines.core;

import java.util.concurrent.ForkJoinPool;

public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher() {
        @Override
        public void dispatch(ca.f_2 context, Runnable block) {
            ForkJoinPool.commonPool().execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    };
}
