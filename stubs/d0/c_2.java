/*
 * Stand-in for an obfuscated helper the fragments use two ways: d and h hand on to the served
 * MaterialColors (theme color of a view, a color layered over another at an alpha); toState turns a
 * coroutine result into a job state: a failure becomes coroutines.core.CompletedExceptionally
 * holding its exception, a value stays itself, or is paired with its cancellation handler when one
 * is given.
 */
package d0;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import coroutines.core.CompletedWithCancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {

    public static int d(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int h(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    public static Object toState(Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (result instanceof kotlin.Result.Failure) {
            return new coroutines.core.CompletedExceptionally(((kotlin.Result.Failure) result).exception, false, 2);
        }
        return onCancellation == null ? result : new CompletedWithCancellation(result, onCancellation);
    }
}
