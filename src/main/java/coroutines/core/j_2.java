package coroutines.core;

import java.lang.reflect.InvocationTargetException;

public interface j_2 extends ca.f_2.a_2 {

    /**
     * Callers must handle the two reflection exceptions this may throw.
     */
    void handleException(ca.f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class a_2 implements ca.f_2.b_2<j_2> {
        public static final j_2.a_2 o = new j_2.a_2();
    }
}
