package coroutines.core;

public interface ThreadContextElement<S> extends ca.f_2.a_2 {

    /**
     * d takes a state of the same type S that p returns.
     */
    void d(ca.f_2 context, S state);

    S p(ca.f_2 context);
}
