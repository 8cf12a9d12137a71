/*
 * Stand-in for the provider helpers: lazy wraps a provider so that it is called once, on the first
 * get, and its instance kept.
 */
package common;

public final class Providers {

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return new Lazy<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = provider.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
