/*
 * Stand-in for the obfuscated wrapper that registers a measurement event listener with the service.
 */
package m5;

import q5.g3_2;

public final class c2_2 {
    public final g3_2 a;

    public c2_2(g3_2 listener) {
        this.a = listener;
    }
}
