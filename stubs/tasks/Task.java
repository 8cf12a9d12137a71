/*
 * Stand-in for the Play Core task as the archive fragments name it: hands on to the served
 * play-services-tasks Task it wraps (taskutil.TaskAwait waits on it).
 */
package tasks;

public class Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }
}
