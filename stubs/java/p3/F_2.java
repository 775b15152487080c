// Stand-in (stubs/) for kotlinx.coroutines' internal boxed incomplete state: only the members the first commit names; no job reaches it.
package p3;

public class F_2 {
    public E_2 a;
}
