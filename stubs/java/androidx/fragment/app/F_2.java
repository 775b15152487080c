// Stand-in (stubs/) for fragment's internal fragment manager: only the members the first commit names; no job reaches it.
package androidx.fragment.app;

import com.google.android.gms.internal.ads.vd;

import java.util.ArrayDeque;

public class F_2 {
    public final ArrayDeque C = new ArrayDeque();
    public vd c;

    public void J() {
    }
}
