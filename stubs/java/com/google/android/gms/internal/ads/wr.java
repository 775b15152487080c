// Stand-in (stubs/) for an AdMob internal video controller: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class wr {
    public void b(Object event) {
    }
}
