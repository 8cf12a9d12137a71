/*
 * Stand-in for the generated value list of a 1-based int constant set: values(n) gives 1..n.
 */
package util;

public final class ConstantsHolder {

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
