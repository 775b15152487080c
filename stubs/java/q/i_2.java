// Stand-in (stubs/) for concurrent-futures' internal delegate future: only the members the first commit names; no job reaches it.
package q;

public abstract class i_2 extends g_2 {
    public abstract boolean cancel(boolean mayInterrupt);

    public abstract boolean i(Throwable cause);
}
