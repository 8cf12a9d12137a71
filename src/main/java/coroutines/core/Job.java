package coroutines.core;

import java.util.concurrent.CancellationException;

public interface Job extends ca.f_2.a_2 {
    /**
     * n is always 0, taken from initialValue; lookups share the single Key.INSTANCE.
     */
    int n = initialValue();

    static int initialValue() {
        return 0;
    }

    boolean isActive();

    CancellationException getCancellationException();

    void cancel(CancellationException cause);

    /**
     * Key declares no members. INSTANCE is the single shared instance, the one n's comment refers
     * to.
     */
    final class Key implements ca.f_2.b_2<Job> {

        public static final Job.Key INSTANCE = new Job.Key();
    }
}
