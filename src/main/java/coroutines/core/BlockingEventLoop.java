package coroutines.core;

public final class BlockingEventLoop extends EventLoopImplPlatform {

    public final Thread u;

    @Override
    public Thread E() {
        return this.u;
    }

    /**
     * E always returns the thread passed in here.
     */
    public BlockingEventLoop(Thread thread) {
        this.u = thread;
    }
}
