/*
 * Stand-in for the request context that EventHandler receives; AppUtils calls no member of it.
 */
package common;

public interface RequestContext {
}
