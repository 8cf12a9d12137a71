/*
 * Builds one of five objects for a Provider-based graph, chosen by switchId: the PackManager after
 * changing component states, a StorageComponent, a DeliveryComponent, a PackStorage, or a
 * SessionComponent. Each constructor fixes the mode and stores its two providers, but which field
 * holds the context differs by mode, so get reads them in the order matching that constructor.
 * Nothing is cached here; each get call asks the wrapped providers again.
 */
package app.archive;

import android.content.ComponentName;
import android.content.Context;

import common.Lazy;
import common.Provider;
import common.Providers;
import util.ComponentStates;

import java.util.Objects;

public final class DelegateProvider implements Provider<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    // Selects which object this provider builds; set by the constructor used.
    public final int switchId;

    @Override
    public final Object get() {
        if (this.switchId != 0) {
            if (this.switchId != 1) {
                if (this.switchId != 2) {
                    if (this.switchId != 3) {
                        // Any switchId other than 0 to 3 lands here; only the int[] constructor
                        // sets such a value (4).
                        Object storage = this.secondProvider.get();
                        // The service provider is wrapped through Providers.lazy rather than
                        // having get called on it here, so the SessionComponent receives it
                        // unresolved.
                        Lazy lazyService = Providers.lazy(this.firstProvider);
                        return new SessionComponent((PackStorage) storage, lazyService);
                    }
                    // The casts require the context provider to be a ContextProvider; any other
                    // Provider<Context> fails here with ClassCastException.
                    Context context = ((ContextProvider) this.firstProvider).get();
                    return new PackStorage(context, (StorageConfig) this.secondProvider.get());
                }
                Context context = ((ContextProvider) this.firstProvider).get();
                return new DeliveryComponent(context, (DeliveryConfig) this.secondProvider.get());
            }
            // In mode 1 the context is in secondProvider and the storage in firstProvider, the
            // reverse of modes 2 and 3.
            Context context = ((ContextProvider) this.secondProvider).get();
            return new StorageComponent(context, (PackStorage) this.firstProvider.get());
        }
        PackManager packManager = (PackManager) this.firstProvider.get();
        Context context = ((ContextProvider) this.secondProvider).get();
        // Sets three components of this app, named by class under the app's own package, to states
        // 4, 4 and 1 through ComponentStates, on every get in this mode.
        ComponentStates.setEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        ComponentStates.setEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        ComponentStates.setEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // The null check runs after the state changes, so a null manager still alters the
        // components before throwing.
        Objects.requireNonNull(packManager, "Cannot return null from a non-@Nullable @Provides method");
        return packManager;
    }

    public DelegateProvider(Provider<PackManager> managerProvider, Provider<Context> contextProvider) {
        this.switchId = 0;
        this.firstProvider = managerProvider;
        this.secondProvider = contextProvider;
    }

    /**
     * The trailing array parameter only selects the overload; constructors taking two Provider
     * parameters would otherwise have the same erased signature.
     */
    public DelegateProvider(Provider<Context> contextProvider, Provider<PackStorage> storageProvider, byte[] unused) {
        this.switchId = 1;
        this.secondProvider = contextProvider;
        this.firstProvider = storageProvider;
    }

    public DelegateProvider(Provider<Context> contextProvider, Provider<DeliveryConfig> configProvider, char[] unused) {
        this.switchId = 2;
        this.firstProvider = contextProvider;
        this.secondProvider = configProvider;
    }

    public DelegateProvider(Provider<PackStorage> storageProvider, Provider<PackService> serviceProvider, int[] unused) {
        this.switchId = 4;
        this.secondProvider = storageProvider;
        this.firstProvider = serviceProvider;
    }

    public DelegateProvider(Provider<Context> contextProvider, Provider<StorageConfig> configProvider, short[] unused) {
        this.switchId = 3;
        this.firstProvider = contextProvider;
        this.secondProvider = configProvider;
    }
}
