/*
 * Stand-in for the Kotlin AbstractCoroutineContextElement: an element that keeps the key it is given.
 */
package ca;

public abstract class a_2 implements f_2.a_2 {
    private final f_2.b_2<?> key;

    public a_2(f_2.b_2<?> key) {
        this.key = key;
    }

    @Override
    public f_2.b_2<?> getKey() {
        return key;
    }
}
