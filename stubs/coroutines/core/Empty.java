/*
 * Stand-in for the kotlinx empty job state (Empty): active or not, with no handler list.
 */
package coroutines.core;

public class Empty implements Incomplete {
    public final boolean o;

    public Empty(boolean active) {
        this.o = active;
    }

    @Override
    public boolean a() {
        return o;
    }

    @Override
    public NodeList b() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (o ? "Active" : "New") + '}';
    }
}
