// Stand-in (stubs/) for fragment's internal launched-for-result record: only the members the first commit names; no job reaches it.
package androidx.fragment.app;

public class C_2 {
    public String j;
    public int k;
}
