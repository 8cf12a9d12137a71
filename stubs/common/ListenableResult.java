/*
 * Stand-in for a future result that runs listeners once done (a listenable future), as AppUtils names
 * it: addListener runs the listener on the executor when the result completes, or at once if it has.
 */
package common;

import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {

    void addListener(Runnable listener, ListenerExecutor executor);
}
