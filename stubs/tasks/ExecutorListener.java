/*
 * Stand-in for a task listener bound to an executor: once its task has succeeded, the success
 * listener is run with the result on that executor.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class ExecutorListener<T> {
    public final Executor executor;
    public final OnSuccessListener<? super T> listener;

    public ExecutorListener(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(com.google.android.gms.tasks.Task<T> task) {
        if (task.isSuccessful()) {
            executor.execute(() -> listener.onSuccess(task.getResult()));
        }
    }
}
