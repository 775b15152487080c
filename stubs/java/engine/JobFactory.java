// Stand-in (stubs/) for Glide's internal engine-job factory: only the members the first commit names; no job reaches it.
package engine;

import executor.TaskExecutor;

import shared.Holder;

public class JobFactory {
    public TaskExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public JobListener jobListener, resourceListener;
    public Holder pool;
}
