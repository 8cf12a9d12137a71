/*
 * Stand-in for the Kotlin one-argument function type (Function1), called through c.
 */
package ha;

public interface l_2<P, R> {

    Object c(Object value);
}
