// Stand-in (stubs/) for kotlinx.coroutines' internal incomplete job state: only the members the first commit names; no job reaches it.
package p3;

public interface E_2 {
}
