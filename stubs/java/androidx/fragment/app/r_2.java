// Stand-in (stubs/) for fragment's internal host holder: only the members the first commit names; no job reaches it.
package androidx.fragment.app;

public class r_2 {
    public F_2 w;
}
