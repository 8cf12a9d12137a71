/*
 * Stand-in for the kotlinx debug strings: hexAddress gives an object's identity hash in hex.
 */
package coroutines.core;

public final class DebugStrings {

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
