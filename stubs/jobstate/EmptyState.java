/*
 * Stand-in for the kotlinx empty job state as AppUtils names it (its defaultHolderSource is the shared
 * active one): the empty state coroutines.core.Empty, under this name.
 */
package jobstate;

import coroutines.core.Empty;

public final class EmptyState extends Empty {

    public EmptyState(boolean active) {
        super(active);
    }
}
