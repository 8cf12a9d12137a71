/*
 * Stand-in for the kotlinx empty job state as AppUtils names it (its defaultHolderSource is the shared
 * active one): the empty state coroutines.core.v_2, under this name.
 */
package jobstate;

import coroutines.core.v_2;

public final class EmptyState extends v_2 {

    public EmptyState(boolean active) {
        super(active);
    }
}
