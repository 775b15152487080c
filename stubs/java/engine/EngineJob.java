// Stand-in (stubs/) for Glide's internal engine job: only the members the first commit names; no job reaches it.
package engine;

import executor.TaskExecutor;

import shared.Holder;

public class EngineJob {
    public EngineJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, Holder pool) {
    }
}
