// Stand-in (stubs/) for Play's task of an update query: queued listeners get the result once it
// is there.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class AppUpdateTask {
    public final Queue listenerQueue = new ArrayDeque();
    private Object result;
    private boolean complete;

    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            complete = true;
        }
        notifyListeners();
    }

    public void notifyListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        SuccessCallback callback;
        while ((callback = (SuccessCallback) listenerQueue.poll()) != null) {
            callback.deliver(result);
        }
    }
}
