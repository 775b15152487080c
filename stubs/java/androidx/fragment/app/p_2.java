// Stand-in (stubs/) for fragment's internal fragment: only the members the first commit names; no job reaches it.
package androidx.fragment.app;

import android.content.Intent;

public class p_2 {
    public void q(int requestCode, int resultCode, Intent data) {
    }
}
