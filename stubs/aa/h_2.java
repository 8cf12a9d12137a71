/*
 * Stand-in for kotlin.Unit as the coroutines fragments name it: only used as a type argument.
 */
package aa;

public final class h_2 {
    private h_2() {
    }
}
