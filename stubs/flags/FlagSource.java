/*
 * Stand-in for a flag supplier: get gives the flags, whose value is the flag's default, 0, as no
 * flag service runs here.
 */
package flags;

public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public FlagSource get() {
        return this;
    }

    public long value() {
        return 0L;
    }
}
