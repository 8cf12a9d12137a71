/*
 * Stand-in for a flag supplier: get gives the flags, whose value is the flag's default, false, as
 * no flag service runs here.
 */
package shared;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    public FlagValues get() {
        return this;
    }

    public Object value() {
        return Boolean.FALSE;
    }
}
