package coroutines.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class h_2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final h_2 o = new h_2();

    /**
     * Keeps i_2 elements and maps every other element to null.
     */
    @Override
    public Object invoke(Object value) {
        ca.f_2.a_2 element = (ca.f_2.a_2) value;
        return element instanceof i_2 ? (i_2) element : null;
    }

    public h_2() {
        super(1);
    }
}
