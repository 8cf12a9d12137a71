/*
 * Builds one of three pack objects from four injected providers, chosen by kind, which only the
 * constructor overload sets. The four generic slots mean different things for each kind, so get()
 * casts each slot to the type that overload stored there. Every get() call builds a new object.
 * Some providers are passed on lazily, so they are resolved only when the built object uses them.
 */
package app.archive;

import inject.InstanceProvider;
import inject.LazyProviders;
import listeners.ListenerRegistry;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceProvider {
    // Selects which object get() builds.
    public final int kind;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;

    public ServiceFactory(InstanceProvider<PackStorage> storageProvider, InstanceProvider<PackBridge> bridgeProvider,
                          InstanceProvider<PackSessionState> sessionStateProvider, InstanceProvider<Executor> executorProvider) {
        this.kind = 0;
        this.first = storageProvider;
        this.second = bridgeProvider;
        this.third = sessionStateProvider;
        this.fourth = executorProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 resolves storage and session state at once and defers the bridge and
                // executor.
                return new PackCoordinator((PackStorage)first.get(), LazyProviders.lazy(second), (PackSessionState)third.get(), LazyProviders.lazy(fourth));
            case 1:
                // Kind 1 defers the bridge and downloader, and resolves storage and session state
                // at once.
                return new PackExtractor((PackStorage)first.get(), LazyProviders.lazy(second), LazyProviders.lazy(third), (PackSessionState)fourth.get());
            default:
                // Kind 2 and any other value land here, and these casts depend on the slot order
                // set by the third constructor.
                return new PackManager((PackCoordinator)third.get(), (PackStorage)second.get(), (PackStatusListener)first.get(), (ListenerRegistry)fourth.get());
        }
    }

    // The trailing array parameter only selects this overload.
    public ServiceFactory(InstanceProvider<PackStorage> storageProvider, InstanceProvider<PackBridge> bridgeProvider,
                          InstanceProvider<PackDownloader> downloaderProvider, InstanceProvider<PackSessionState> sessionStateProvider, byte[] unused) {
        this.kind = 1;
        this.first = storageProvider;
        this.second = bridgeProvider;
        this.third = downloaderProvider;
        this.fourth = sessionStateProvider;
    }

    // The trailing array parameter only selects this overload.
    public ServiceFactory(InstanceProvider<PackCoordinator> coordinatorProvider, InstanceProvider<PackStorage> storageProvider,
                          InstanceProvider<PackStatusListener> statusListenerProvider, InstanceProvider<ListenerRegistry> registryProvider, char[] unused) {
        this.kind = 2;
        // The slots are filled out of parameter order, so first holds the status listener and
        // third the coordinator, which is what the default branch of get() casts them to.
        this.third = coordinatorProvider;
        this.second = storageProvider;
        this.first = statusListenerProvider;
        this.fourth = registryProvider;
    }
}
