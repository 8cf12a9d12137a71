/*
 * Stand-in for the Kotlin null checks: hands on to kotlin.jvm.internal.Intrinsics.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
