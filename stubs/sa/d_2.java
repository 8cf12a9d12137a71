/*
 * Stand-in for the kotlinx lock-free linked list node that job nodes extend, with the one member the
 * fragments call: remove takes the node out of the list it is in (false when it is in none). Nodes
 * link in a ring; a node alone links to itself.
 */
package sa;

public class d_2 {
    d_2 next = this;
    d_2 prev = this;

    public final boolean remove() {
        synchronized (d_2.class) {
            if (next == this) {
                return false;
            }
            prev.next = next;
            next.prev = prev;
            next = this;
            prev = this;
            return true;
        }
    }
}
