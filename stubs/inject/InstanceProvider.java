/*
 * Stand-in for a dependency injection provider as ServiceFactory names it: get gives an instance.
 */
package inject;

public interface InstanceProvider<T> {

    T get();
}
