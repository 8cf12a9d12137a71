/*
 * Stand-in for the kotlinx debug strings: e gives an object's identity hash in hex.
 */
package coroutines.core;

public final class DebugStrings {

    public static String e(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
