/*
 * Supplies the Context held by an AppContext to a Provider-based graph, throwing
 * NullPointerException when that context is null instead of returning null.
 */
package app.archive;

import android.content.Context;

import common.Provider;

import java.util.Objects;

public final class ContextProvider implements Provider<Context> {
    public final AppContext holder;

    @Override
    public final Context get() {
        Context context = this.holder.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider(AppContext appContext) {
        this.holder = appContext;
    }
}
