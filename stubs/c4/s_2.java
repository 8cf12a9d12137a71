/*
 * Stand-in for the obfuscated native ad video options that p4.NativeAdOptions carries; the fragments call no
 * member of it.
 */
package c4;

public final class s_2 {
}
