// Stand-in (stubs/) for Play's success-listener entry: runs the listener on its executor.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SuccessCallback {
    public final Executor executor;
    public final Consumer listener;

    public SuccessCallback(Executor executor, Consumer listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Object result) {
        executor.execute(() -> listener.accept(result));
    }
}
