/*
 * Stand-in for the obfuscated value type that p7.AbtComponent maps names to; it calls no member of it.
 */
package o7;

public final class c_2 {
}
