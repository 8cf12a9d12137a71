package coroutines.core;

public interface ThreadContextElement<S> extends ca.f_2.a_2 {

    /**
     * restoreThreadContext takes a state of the same type S that updateThreadContext returns.
     */
    void restoreThreadContext(ca.f_2 context, S state);

    /**
     * The returned value must be kept and passed back to restoreThreadContext.
     */
    S updateThreadContext(ca.f_2 context);
}
