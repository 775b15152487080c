// Stand-in (stubs/) for an ad SDK's internal state monitor: only the members the first commit names; no job reaches it.
package monitor;

public interface StateMonitor {
    void refresh();
}
