// Stand-in (stubs/) for Play services' task: only the members the first commit names; no job reaches it.
package tasks;

public class Task {
    public boolean canceled;
    private Exception exception;

    public boolean isSuccessful() {
        // True even before any result here, unlike Play services, where an incomplete task is
        // never successful.
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
