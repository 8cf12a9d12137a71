/*
 * Stand-in for the obfuscated holder of the flag handle b_4.
 */
package q5;

public final class c1_2 {
    public static final b1_2 b_4 = new b1_2();
}
