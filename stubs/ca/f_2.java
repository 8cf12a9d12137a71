/*
 * Stand-in for the Kotlin coroutine context (CoroutineContext) as the coroutines fragments name it:
 * get and minusKey by key; an element is a context holding itself under its key.
 */
package ca;

public interface f_2 {

    <E extends a_2> E get(b_2<E> key);

    f_2 minusKey(b_2<?> key);

    interface a_2 extends f_2 {

        b_2<?> getKey();

        @Override
        default <E extends a_2> E get(b_2<E> key) {
            return getKey() == key ? (E) this : null;
        }

        @Override
        default f_2 minusKey(b_2<?> key) {
            return getKey() == key ? h_2.INSTANCE : this;
        }
    }

    interface b_2<E extends a_2> {
    }
}
