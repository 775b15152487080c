// Stand-in (stubs/) for an AdMob internal monitor: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class v5 {
    public void c() {
    }
}
