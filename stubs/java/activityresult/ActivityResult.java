// Stand-in (stubs/) for activity's internal result record: only the members the first commit names; no job reaches it.
package activityresult;

import android.content.Intent;

public class ActivityResult {
    public int resultCode;
    public Intent data;
}
