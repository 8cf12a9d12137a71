package coroutines.core;

import g5.kj;

public final class CompletedWithCancellation {
    public final Object result;
    public final ha.l_2<Throwable, aa.h_2> onCancellation;


    /**
     * The unchecked cast only changes the generic type of the same reference.
     */
    public CompletedWithCancellation(Object result, ha.l_2<? super Throwable, aa.h_2> onCancellation) {
        this.result = result;
        this.onCancellation = (ha.l_2<Throwable, aa.h_2>) onCancellation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedWithCancellation)) {
            return false;
        } else {
            CompletedWithCancellation that = (CompletedWithCancellation) other;
            if (!kj.a(this.result, that.result)) {
                return false;
            } else if (!kj.a(this.onCancellation, that.onCancellation)) {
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

    /**
     * Consistent with equals: hash of result times 31 plus hash of onCancellation, with a null
     * result counting 0. Example: 2 and 5 give 67. onCancellation must be non-null.
     */
    @Override
    public int hashCode() {
        Object value = this.result;

        int result = (value == null ? 0 : value.hashCode()) * 31;

        return this.onCancellation.hashCode() + result;
    }
}
