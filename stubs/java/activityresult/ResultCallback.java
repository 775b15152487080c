// Stand-in (stubs/) for activity's internal result callback: only the members the first commit names; no job reaches it.
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
