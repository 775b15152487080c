// Stand-in (stubs/) for core's internal cancellation listener: only the members the first commit names; no job reaches it.
package oscompat;

public interface CancelListener {
    void onCancel();
}
