/*
 * Stand-in for the Play Core task await: hands on to the served Tasks.await, which blocks until the
 * task completes and fails on the main thread.
 */
package taskutil;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import tasks.Task;

public final class TaskAwait {

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task.task);
    }
}
