package coroutines.core;

/**
 * Declares no members; ChildHandleNode extends it.
 */
public abstract class JobCancellingNode extends JobNode {
}
