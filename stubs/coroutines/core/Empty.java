/*
 * Stand-in for the kotlinx empty job state (Empty): active or not, with no handler list.
 */
package coroutines.core;

public class Empty implements Incomplete {
    public final boolean active;

    public Empty(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
