/*
 * Stand-in for the kotlinx unconfined dispatcher: runs a block at once on the calling thread. The
 * fragments only test for it (CoroutineDispatcher.isDispatchNeeded), so it has no shared instance.
 */
package coroutines.core;

public final class Unconfined extends CoroutineDispatcher {

    @Override
    public void dispatch(ca.f_2 context, Runnable block) {
        // This stub runs the block at once, while kotlinx Unconfined.dispatch throws unless it is
        // called from yield.
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
