/*
 * Static helpers that start a StringBuilder with a given text, map an int to a Paint.Cap and fetch
 * an int array from ConstantsHolder.
 */
package app.result;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import util.ConstantsHolder;

public final class PaintUtils {
    @NonNull
    public static StringBuilder startBuilder(String string) {
        return new StringBuilder().append(string);
    }

    // Values are 1-based; 0 is not a valid cap value
    @NonNull
    public static Paint.Cap toCap(int value) {
        if (value == 0) {
            // Throwing null raises a NullPointerException, so 0 fails rather than mapping to a
            // cap.
            throw null;
        }
        //noinspection SwitchIntDef
        switch (value) {
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            default:
                // Every other value, such as 3, 7 or a negative, maps to SQUARE.
                return Paint.Cap.SQUARE;
        }
    }

    @NonNull
    public static int[] createIntArray() {
        return ConstantsHolder.values(3);
    }
}
