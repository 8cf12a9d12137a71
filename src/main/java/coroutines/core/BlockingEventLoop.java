package coroutines.core;

public final class BlockingEventLoop extends EventLoopImplPlatform {

    public final Thread thread;

    @Override
    public Thread getThread() {
        return this.thread;
    }

    /**
     * getThread always returns the thread passed in here.
     */
    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }
}
