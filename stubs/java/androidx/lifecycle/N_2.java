// Stand-in (stubs/) for lifecycle's internal view model: only the members the first commit names; no job reaches it.
package androidx.lifecycle;

public class N_2 {
}
