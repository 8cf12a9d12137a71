package coroutines.core;

public final class NodeList extends sa.c_2 implements Incomplete {
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Returns itself, so getList() is never null here.
     */
    @Override
    public NodeList getList() {
        return this;
    }

    @Override
    public String toString() {
        // Uses the sa.c_2 text as is, with nothing NodeList-specific added.
        return super.toString();
    }


}
