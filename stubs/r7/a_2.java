/*
 * Stand-in for the obfuscated type that p7.AbtComponent's provider gives; the fragment calls no member of it.
 */
package r7;

public interface a_2 {
}
