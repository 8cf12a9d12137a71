/*
 * Stand-in for the obfuscated measurement event listener that p5.a_2 registers; it calls no member
 * of it.
 */
package q5;

public interface g3_2 {
}
