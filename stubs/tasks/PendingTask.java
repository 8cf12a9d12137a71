/*
 * Stand-in for a Play Core task with a queue of listeners: flush hands each queued listener the task
 * once it is complete (at once if it is, else on completion); failure listeners hand on to the
 * served task.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class PendingTask<T> extends Task<T> {
    public final Queue<ExecutorListener<T>> listeners = new ConcurrentLinkedQueue<>();

    public PendingTask(com.google.android.gms.tasks.Task<T> task) {
        super(task);
        task.addOnCompleteListener(Runnable::run, done -> flush());
    }

    public void flush() {
        if (!task.isComplete()) {
            return;
        }
        ExecutorListener<T> listener;
        while ((listener = listeners.poll()) != null) {
            listener.onComplete(task);
        }
    }

    public PendingTask<T> addOnFailureListener(Executor executor, FailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }
}
