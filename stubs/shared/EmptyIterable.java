/*
 * Stand-in for the shared empty iterable: each iterator it gives is empty.
 */
package shared;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
