// Stand-in (stubs/) for Play's dependency-injection module: instance is the context it provides.
package install;

public abstract class InstallModule {
    public final Object instance;

    protected InstallModule(Object instance) {
        this.instance = instance;
    }
}
