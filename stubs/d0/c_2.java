/*
 * Stand-in for an obfuscated helper the coroutine fragment uses: toState turns a coroutine result
 * into a job state: a failure becomes coroutines.core.CompletedExceptionally holding its exception,
 * a value stays itself, or is paired with its cancellation handler when one is given.
 */
package d0;

import coroutines.core.CompletedWithCancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {

    public static Object toState(Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (result instanceof kotlin.Result.Failure) {
            return new coroutines.core.CompletedExceptionally(((kotlin.Result.Failure) result).exception, false, 2);
        }
        return onCancellation == null ? result : new CompletedWithCancellation(result, onCancellation);
    }
}
