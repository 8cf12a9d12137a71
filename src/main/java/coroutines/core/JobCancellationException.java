/*
 * A CancellationException that also records the Job it concerns, with value equality over the
 * message, the job and the cause.
 */
package coroutines.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // initCause is called only for a non-null cause, so otherwise getCause stays null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        // No stack is captured: the trace is set to an empty array instead, which keeps these
        // exceptions inexpensive to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException otherException = (JobCancellationException) other;
                if (Intrinsics.areEqual(otherException.getMessage(), this.getMessage())
                        && Intrinsics.areEqual(otherException.job, this.job)
                        && Intrinsics.areEqual(otherException.getCause(), this.getCause())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the message, the job and the cause as 31 * h + x. The message and the job must
        // be non-null here, while a null cause counts as 0.
        int result = getMessage().hashCode();
        result = 31 * result + job.hashCode();
        result = 31 * result + (getCause() == null ? 0 : getCause().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }

}
