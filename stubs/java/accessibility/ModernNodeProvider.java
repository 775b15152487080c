// Stand-in (stubs/) for core's internal accessibility node provider (API 26+): only the members the first commit names; no job reaches it.
package accessibility;

public class ModernNodeProvider {
    public ModernNodeProvider(Object host) {
    }
}
