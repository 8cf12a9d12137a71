/*
 * Stand-in for the executor that runs a ListenableResult's listeners.
 */
package common;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
