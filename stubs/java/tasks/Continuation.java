// Stand-in (stubs/) for Play services' task continuation: only the members the first commit names; no job reaches it.
package tasks;

public interface Continuation {
    Object then(Task task);
}
