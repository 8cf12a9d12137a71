package coroutines.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CompletionHandlerBase extends sa.d_2 implements Function1<Throwable, Unit> {
    /**
     * Subclasses supply handle, which receives the cause as a Throwable.
     */
    public abstract void handle(Throwable cause);
}
