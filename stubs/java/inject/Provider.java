// Stand-in (stubs/) for Play's dependency-injection provider.
package inject;

public interface Provider {
    Object get();
}
