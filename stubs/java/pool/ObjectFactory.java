// Stand-in (stubs/) for Glide's internal pool factory: only the members the first commit names; no job reaches it.
package pool;

public interface ObjectFactory {
    Object create();
}
