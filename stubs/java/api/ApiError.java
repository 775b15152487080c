// Stand-in (stubs/) for Play services' internal API error: only the members the first commit names; no job reaches it.
package api;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        this.status = status;
    }

    public static class Status {
        public int statusCode;
    }
}
