package coroutines.core;

public final class b_2 extends x_2 {

    public final Thread u;

    @Override
    public Thread E() {
        return this.u;
    }

    /**
     * E always returns the thread passed in here.
     */
    public b_2(Thread thread) {
        this.u = thread;
    }
}
