// Stand-in (stubs/) for fragment's internal cancel target: only the members the first commit names; no job reaches it.
package androidx.fragment.app;

public interface P_2 {
    void a();
}
