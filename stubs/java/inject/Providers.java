// Stand-in (stubs/) for Play's provider helpers: wrap() makes a provider build its object once.
package inject;

public final class Providers {
    public static Provider wrap(Provider provider) {
        return new Provider() {
            private Object instance;

            @Override
            public synchronized Object get() {
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        };
    }
}
