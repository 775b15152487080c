// Stand-in (stubs/) for Glide's internal model-loader factory: only the members the first commit names; no job reaches it.
package model;

public interface LoaderFactory {
    ModelLoader build(MultiLoaderFactory factory);
}
