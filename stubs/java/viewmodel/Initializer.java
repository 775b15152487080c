// Stand-in (stubs/) for lifecycle's internal view-model initializer: only the members the first commit names; no job reaches it.
package viewmodel;

public class Initializer {
    public Class modelClass;
}
