/*
 * A context element whose handleException takes a context and a Throwable and may throw reflection
 * exceptions; it is keyed by the shared Key.INSTANCE.
 */
package coroutines.core;

import java.lang.reflect.InvocationTargetException;

public interface CoroutineExceptionHandler extends ca.f_2.a_2 {

    void handleException(ca.f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements ca.f_2.b_2<CoroutineExceptionHandler> {
        public static final CoroutineExceptionHandler.Key INSTANCE = new CoroutineExceptionHandler.Key();
    }
}
