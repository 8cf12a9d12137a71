/*
 * Stand-in for the kotlinx DisposableHandle: f disposes of what the handle holds.
 */
package coroutines.core;

public interface DisposableHandle {

    void f();
}
