// Stand-in (stubs/) for Kotlin's one-argument function type: only the members the first commit names; no job reaches it.
package h3;

public interface l_2 {
    Object c(Object argument);
}
