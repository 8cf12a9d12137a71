/*
 * Stand-in for the Kotlin Continuation: its context, and c to resume it with a result.
 */
package ca;

public interface d_2<T> {

    f_2 getContext();

    void c(Object result);
}
