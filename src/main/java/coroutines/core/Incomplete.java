package coroutines.core;

/**
 * JobNode returns true and null; NodeList returns true and itself.
 */
public interface Incomplete {

    boolean isActive();

    /**
     * Null means the state has no node list. JobNode.dispose checks this before calling remove().
     */
    NodeList getList();
}
