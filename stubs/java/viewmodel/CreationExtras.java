// Stand-in (stubs/) for lifecycle's internal creation extras: only the members the first commit names; no job reaches it.
package viewmodel;

public class CreationExtras {
}
