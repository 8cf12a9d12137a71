/*
 * Stand-in for an obfuscated helper the coroutine fragment uses: l turns a
 * coroutine result into a job state: a failure becomes coroutines.core.e_2 holding its exception, a
 * value stays itself, or is paired with its cancellation handler when one is given.
 */
package d0;

import coroutines.core.CompletedWithCancellation;

public final class c_2 {

    public static Object l(Object result, ha.l_2<? super Throwable, aa.h_2> onCancellation) {
        if (result instanceof kotlin.Result.Failure) {
            return new coroutines.core.e_2(((kotlin.Result.Failure) result).exception, false, 2);
        }
        return onCancellation == null ? result : new CompletedWithCancellation(result, onCancellation);
    }
}
