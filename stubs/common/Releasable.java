/*
 * Stand-in for a resource that can be released, as AppUtils names it.
 */
package common;

public interface Releasable {

    void release();
}
