// Stand-in (stubs/) for Glide's internal engine-job listener: only the members the first commit names; no job reaches it.
package engine;

public interface JobListener {
}
