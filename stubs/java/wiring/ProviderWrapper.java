// Stand-in (stubs/) for Play's provider delegate.
package wiring;

import inject.Provider;

public class ProviderWrapper implements Provider {
    public final int kind;
    public final Provider delegate;

    public ProviderWrapper(int kind, Provider delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
