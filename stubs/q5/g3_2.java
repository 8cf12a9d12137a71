/*
 * Stand-in for the obfuscated measurement event listener that p5.AppMeasurementSdk registers; it calls no member
 * of it.
 */
package q5;

public interface g3_2 {
}
