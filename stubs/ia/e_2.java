/*
 * Stand-in for the Kotlin lambda base class: hands on to kotlin.jvm.internal.Lambda with its arity.
 */
package ia;

public abstract class e_2 extends kotlin.jvm.internal.Lambda<Object> {

    public e_2(int arity) {
        super(arity);
    }
}
