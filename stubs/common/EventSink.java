/*
 * Stand-in for a one-argument consumer as AppUtils names it.
 */
package common;

public interface EventSink {

    void accept(Object value);
}
