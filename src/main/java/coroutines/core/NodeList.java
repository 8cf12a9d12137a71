package coroutines.core;

public final class NodeList extends sa.c_2 implements Incomplete {
    @Override
    public boolean a() {
        return true;
    }

    /**
     * Returns itself, so b() is never null here.
     */
    @Override
    public NodeList b() {
        return this;
    }

    @Override
    public String toString() {
        String description = super.toString();
        return description;
    }


}
