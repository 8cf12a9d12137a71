/*
 * Stand-in for the Kotlin empty coroutine context (EmptyCoroutineContext): holds no element.
 */
package ca;

public final class h_2 implements f_2 {
    public static final h_2 INSTANCE = new h_2();

    @Override
    public <E extends a_2> E get(b_2<E> key) {
        return null;
    }

    @Override
    public f_2 minusKey(b_2<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
