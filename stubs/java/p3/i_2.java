// Stand-in (stubs/) for kotlinx.coroutines' internal exceptional completion: only the members the first commit names; no job reaches it.
package p3;

public class i_2 {
    public Throwable a;
}
