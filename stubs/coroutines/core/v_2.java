/*
 * Stand-in for the kotlinx empty job state (Empty): active or not, with no handler list.
 */
package coroutines.core;

public class v_2 implements a0_2 {
    public final boolean o;

    public v_2(boolean active) {
        this.o = active;
    }

    @Override
    public boolean a() {
        return o;
    }

    @Override
    public h0_2 b() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (o ? "Active" : "New") + '}';
    }
}
