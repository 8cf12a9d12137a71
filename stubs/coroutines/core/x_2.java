/*
 * Stand-in for the kotlinx event loop base (EventLoopImplPlatform): E is the thread the loop runs on.
 */
package coroutines.core;

public abstract class x_2 {

    public abstract Thread E();
}
