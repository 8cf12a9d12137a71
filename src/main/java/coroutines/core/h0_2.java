package coroutines.core;

public final class h0_2 extends sa.c_2 implements a0_2 {
    @Override
    public boolean a() {
        return true;
    }

    /**
     * Returns itself, so b() is never null here.
     */
    @Override
    public h0_2 b() {
        return this;
    }

    @Override
    public String toString() {
        String description = super.toString();
        return description;
    }


}
