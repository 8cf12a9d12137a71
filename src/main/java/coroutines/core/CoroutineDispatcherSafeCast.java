package coroutines.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function with a single shared INSTANCE.
 */
public final class CoroutineDispatcherSafeCast extends Lambda<Object> implements Function1<Object, Object> {
    public static final CoroutineDispatcherSafeCast INSTANCE = new CoroutineDispatcherSafeCast();

    /**
     * Keeps CoroutineDispatcher elements and maps every other element to null.
     */
    @Override
    public Object invoke(Object value) {
        // A non-null value that is not an a_2 throws ClassCastException here. Null passes the cast
        // and yields null.
        ca.f_2.a_2 element = (ca.f_2.a_2) value;
        return element instanceof CoroutineDispatcher ? element : null;
    }

    public CoroutineDispatcherSafeCast() {
        super(1);
    }
}
