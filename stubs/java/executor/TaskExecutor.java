// Stand-in (stubs/) for Glide's internal executor: only the members the first commit names; no job reaches it.
package executor;

public class TaskExecutor {
}
