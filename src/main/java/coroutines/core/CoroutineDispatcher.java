package coroutines.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoroutineDispatcher extends ca.a_2 implements ca.e_2 {
    public static final CoroutineDispatcher.Key KEY = new CoroutineDispatcher.Key(null);

    public abstract void dispatch(ca.f_2 context, Runnable block);

    public static final class Key extends ca.b_2<ca.e_2, CoroutineDispatcher> {

        public Key(DefaultConstructorMarker marker) {

            super(ca.e_2.a_2.INSTANCE, CoroutineDispatcherSafeCast.INSTANCE);
        }

    }

    /**
     * A ca.b_2 key matches when it is this key or its topmostKey is; its safeCast function then gives
     * the result. Any other key matches only ca.e_2.a_2.INSTANCE, by identity.
     */
    @Override
    public <E extends ca.f_2.a_2> E get(ca.f_2.b_2<E> key) {
        ca.f_2.a_2 element = null;
        if (key instanceof ca.b_2) {
            ca.b_2 baseKey = (ca.b_2) key;
            ca.f_2.b_2 ownKey = getKey();
            if (ownKey == baseKey || baseKey.topmostKey == ownKey) {
                ca.f_2.a_2 current = (ca.f_2.a_2) baseKey.safeCast.invoke(this);
                if (current instanceof ca.f_2.a_2) {
                    element = current;
                }
            }
        } else if (ca.e_2.a_2.INSTANCE == key) {
            element = this;
        }
        return (E) element;
    }

    /**
     * Same matching as get: a match returns ca.h_2.INSTANCE, otherwise this is returned unchanged.
     */
    @Override
    public ca.f_2 minusKey(ca.f_2.b_2<?> key) {
        if (key instanceof ca.b_2) {
            ca.b_2 baseKey = (ca.b_2) key;
            ca.f_2.b_2 ownKey = getKey();
            if (!(ownKey == baseKey || baseKey.topmostKey == ownKey) || (ca.f_2.a_2) baseKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else if (ca.e_2.a_2.INSTANCE != key) {
            return this;
        }
        return ca.h_2.INSTANCE;
    }


    /**
     * Only Unconfined instances return false.
     */
    public boolean isDispatchNeeded(ca.f_2 context) {
        return !(this instanceof Unconfined);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);

    }
    public CoroutineDispatcher() {
        super(ca.e_2.a_2.INSTANCE);
    }
}
