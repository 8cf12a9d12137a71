/*
 * Stand-in for a dependency injection lazy: the first get creates the instance, later ones give the
 * same one.
 */
package common;

public interface Lazy<T> {

    T get();
}
