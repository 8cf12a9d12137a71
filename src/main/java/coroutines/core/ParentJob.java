package coroutines.core;

import java.util.concurrent.CancellationException;

/**
 * Adds i, which returns a CancellationException, to Job.
 */
public interface ParentJob extends Job {

    CancellationException i();

}
