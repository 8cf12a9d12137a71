/*
 * Stand-in for the kotlinx event loop base (EventLoopImplPlatform): getThread gives the thread the
 * loop runs on.
 */
package coroutines.core;

public abstract class EventLoopImplPlatform {

    public abstract Thread getThread();
}
