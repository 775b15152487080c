// Stand-in (stubs/) for concurrent-futures' internal future: only the members the first commit names; no job reaches it.
package q;

public class j_2 {
    public i_2 k;
}
