/*
 * Stand-in for an asset pack part that the archive fragments only pass along; they call no member
 * of it.
 */
package app.archive;

public interface PackBridge {
}
