/*
 * Stand-in for the lazy wrapper of an InstanceProvider: hands on to common.Providers.lazy, so the
 * provider is called once, on the first get.
 */
package inject;

import common.Lazy;
import common.Providers;

public final class LazyProviders {

    public static <T> Lazy<T> lazy(InstanceProvider<T> provider) {
        return Providers.lazy(provider::get);
    }
}
