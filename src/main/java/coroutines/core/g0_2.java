package coroutines.core;

public abstract class g0_2 extends i_2 {

    /**
     * Names only the main dispatcher and its immediate form; null makes toString fall back to
     * class name and hash.
     */
    public final String z() {
        i_2 defaultDispatcher = t_2.a;
        g0_2 main = sa.h_2.a;
        if (this == main) {
            return "Dispatchers.Main";
        }
        g0_2 immediate = null;
        try {
            immediate = main.y();
        } catch (UnsupportedOperationException e) {
            // The main dispatcher has no immediate variant.
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    public abstract g0_2 y();

    @Override
    public String toString() {
        String desc = z();
        return desc == null ? this.getClass().getSimpleName() + '@' + m_2.e(this) : desc;
    }
}
