/*
 * Stand-in for the listener that hands a finished ListenableResult to its callback: the value to
 * onSuccess, the failure (the cause of an ExecutionException) to onFailure. The int is the
 * merged-class kind it was built with.
 */
package common;

import java.util.concurrent.ExecutionException;

public final class CallbackRunnable implements Runnable {
    public final ListenableResult result;
    public final TaggedCallback callback;

    public CallbackRunnable(ListenableResult result, TaggedCallback callback, int kind) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = result.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
