// Stand-in (stubs/) for concurrent-futures' internal resolvable future: only the members the first commit names; no job reaches it.
package q;

public abstract class g_2 {
    public static final Object p = new Object();
    public static g_2 o;

    public static void c(g_2 future) {
    }

    public boolean d(Object future, Object expect, Object update) {
        return false;
    }
}
