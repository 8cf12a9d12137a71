package coroutines.core;

public abstract class g_2 extends sa.d_2 implements ha.l_2<Throwable, aa.h_2> {
    /**
     * Subclasses supply m, which receives the cause as a Throwable.
     */
    public abstract void m(Throwable cause);
}
