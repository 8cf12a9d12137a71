/*
 * Stand-in for the Kotlin AbstractCoroutineContextKey: a key under a base key; topmostKey is the
 * topmost base key and safeCast the function that casts an element to this key's type (null when it
 * is not one).
 */
package ca;

import kotlin.jvm.functions.Function1;

public abstract class b_2<B extends f_2.a_2, E extends B> implements f_2.b_2<E> {
    public final Function1 safeCast;
    public final f_2.b_2<?> topmostKey;

    public b_2(f_2.b_2<B> baseKey, Function1 safeCast) {
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof b_2 ? ((b_2<?, ?>) baseKey).topmostKey : baseKey;
    }
}
