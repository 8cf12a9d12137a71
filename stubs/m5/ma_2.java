/*
 * Stand-in for an obfuscated flag supplier: p.zza() gives the flags, whose y is the flag's default,
 * false, as no flag service runs here.
 */
package m5;

public final class ma_2 {
    public static final ma_2 p = new ma_2();

    public ma_2 zza() {
        return this;
    }

    public boolean y() {
        return false;
    }
}
