/*
 * Stand-in for the Kotlin intrinsics as the fragments name them: hands on to
 * kotlin.jvm.internal.Intrinsics (a: areEqual, h: stringPlus, i: uninitialized property).
 */
package g5;

import kotlin.jvm.internal.Intrinsics;

public final class kj {

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String h(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
