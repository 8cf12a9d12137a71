package coroutines.core;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {

    /**
     * Names only the main dispatcher and its immediate form; null makes toString fall back to
     * class name and hash.
     */
    public final String z() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.a;
        MainCoroutineDispatcher main = sa.h_2.a;
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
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

    public abstract MainCoroutineDispatcher y();

    @Override
    public String toString() {
        String desc = z();
        return desc == null ? this.getClass().getSimpleName() + '@' + DebugStrings.e(this) : desc;
    }
}
