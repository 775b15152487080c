// Stand-in (stubs/) for core's internal accessibility node provider (before API 26): only the members the first commit names; no job reaches it.
package accessibility;

public class LegacyNodeProvider {
    public LegacyNodeProvider(Object host) {
    }
}
