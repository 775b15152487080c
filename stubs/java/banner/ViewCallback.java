// Stand-in (stubs/) for an ad SDK's internal view callback: only the members the first commit names; no job reaches it.
package banner;

public interface ViewCallback {
    void dispatch(int event);
}
