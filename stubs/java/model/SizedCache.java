// Stand-in (stubs/) for Glide's internal size-bounded cache: only the members the first commit names; no job reaches it.
package model;

public class SizedCache {
    public SizedCache(long maxSize) {
    }
}
