/*
 * A dispatcher whose toString gives "Dispatchers.Main" when it is the dispatcher held in
 * sa.h_2.dispatcher, and "Dispatchers.Main.immediate" when it is that dispatcher's immediate
 * variant. In every other case it falls back to the class name and hex address.
 */
package coroutines.core;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {

    public final String toStringInternalImpl() {
        MainCoroutineDispatcher main = sa.h_2.dispatcher;
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // The main dispatcher has no immediate variant.
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        // Returning null tells toString that neither name matched.
        return null;
    }

    public abstract MainCoroutineDispatcher getImmediate();

    @Override
    public String toString() {
        String desc = toStringInternalImpl();
        return desc == null ? this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) : desc;
    }
}
