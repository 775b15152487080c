// Stand-in (stubs/) for an AdMob internal signal sink: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class Jk {
    public void O0(Object event) {
    }
}
