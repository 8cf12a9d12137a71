package coroutines.core;

import ia.e_2;

public final class h_2 extends e_2 implements ha.l_2 {
    public static final h_2 o = new h_2();

    /**
     * Keeps i_2 elements and maps every other element to null.
     */
    @Override
    public Object c(Object value) {
        ca.f_2.a_2 element = (ca.f_2.a_2) value;
        return element instanceof i_2 ? (i_2) element : null;
    }

    public h_2() {
        super(1);
    }
}
