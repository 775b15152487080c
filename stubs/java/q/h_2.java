// Stand-in (stubs/) for concurrent-futures' internal completer: only the members the first commit names; no job reaches it.
package q;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
