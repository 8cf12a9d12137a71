/*
 * Stand-in for the obfuscated wrapper that registers a measurement event listener with the service;
 * nothing reads the listener, so it is not kept.
 */
package m5;

import q5.g3_2;

public final class c2_2 {

    public c2_2(g3_2 listener) {
    }
}
