// Stand-in (stubs/) for Glide's internal multi-model-loader factory: only the members the first commit names; no job reaches it.
package model;

public class MultiLoaderFactory {
}
