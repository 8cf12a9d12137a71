/*
 * Stand-in for the obfuscated provider that p7.AbtComponent keeps; it calls no member of it.
 */
package p8;

public interface b_2<T> {
}
