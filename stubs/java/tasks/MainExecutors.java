// Stand-in (stubs/) for Play's task executors.
package tasks;

import executors.MainThreadExecutor;

public final class MainExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
