// Stand-in (stubs/) for an AdMob internal broadcast handler: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class Kp {
    public Object r;
    public Object q;

    public void b(Object event) {
    }
}
