/*
 * Stand-in for the listener that DataCollectionSettings keeps; it calls no member of it.
 */
package app.events;

public interface DataCollectionCallback {
}
