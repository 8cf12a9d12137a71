package coroutines.core;

import java.util.concurrent.CancellationException;

/**
 * Adds i, which returns a CancellationException, to b0_2.
 */
public interface j0_2 extends b0_2 {

    CancellationException i();

}
