/*
 * Stand-in for a dependency injection provider: get gives an instance.
 */
package common;

public interface Provider<T> {

    T get();
}
