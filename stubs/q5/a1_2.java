/*
 * Stand-in for the obfuscated flag supplier interface p9.Logger implements: zza_2 gives the flag value.
 */
package q5;

public interface a1_2 {

    Object zza_2();
}
