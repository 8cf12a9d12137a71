package coroutines.core;

import java.util.concurrent.CancellationException;

public interface b0_2 extends ca.f_2.a_2 {
    /**
     * n is always 0, taken from initialValue; lookups share the single o key.
     */
    int n = initialValue();

    static int initialValue() {
        return 0;
    }

    boolean a();

    CancellationException l();

    void r(CancellationException cause);

    final class a_2 implements ca.f_2.b_2<b0_2> {

        public static final b0_2.a_2 o = new b0_2.a_2();
    }
}
