package coroutines.core;

import java.util.concurrent.CancellationException;

/**
 * Adds getChildJobCancellationCause, which returns a CancellationException, to Job.
 */
public interface ParentJob extends Job {

    /**
     * Returns the same exception type as Job.getCancellationException.
     */
    CancellationException getChildJobCancellationCause();

}
