/*
 * Pairs a completion result with the callback to run on cancellation, as an immutable value whose
 * equality, hash and text all cover both fields.
 */
package coroutines.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1<Throwable, Unit> onCancellation;


    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The unchecked cast only narrows the wildcard type for the field; the same function
        // object is kept.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedWithCancellation)) {
            return false;
        } else {
            CompletedWithCancellation that = (CompletedWithCancellation) other;
            // Intrinsics.areEqual treats two nulls as equal, so a null result matches another null
            // result.
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }

    @Override
    public int hashCode() {
        Object value = this.result;

        // Example: a null result and a callback hash of 7 give 0 * 31 + 7 = 7. onCancellation must
        // be non-null here, because its hashCode is called without a check.
        int result = (value == null ? 0 : value.hashCode()) * 31;

        return this.onCancellation.hashCode() + result;
    }
}
