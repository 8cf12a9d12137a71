/*
 * Stand-in for the registry of pack state listeners that PackManager is built with; the fragments
 * call no member of it.
 */
package listeners;

public final class ListenerRegistry {
}
