// Stand-in (stubs/) for an AdMob internal player event: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class k_2 {
    public k_2(int event) {
    }
}
