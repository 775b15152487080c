// Stand-in (stubs/) for kotlinx.coroutines' internal job: only the members the first commit names; no job reaches it.
package p3;

public interface t_2 {
    Object p();
}
