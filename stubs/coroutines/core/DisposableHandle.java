/*
 * Stand-in for the kotlinx DisposableHandle: dispose disposes of what the handle holds.
 */
package coroutines.core;

public interface DisposableHandle {

    void dispose();
}
