// Stand-in (stubs/) for an AdMob internal state machine: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class X5 {
    public void c(int event) {
    }
}
