/*
 * Stand-in for an obfuscated flag handle; p9.a_2 reads c1_2.b_4 and calls no member of it.
 */
package q5;

public final class b1_2 {
}
