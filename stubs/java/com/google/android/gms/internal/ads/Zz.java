// Stand-in (stubs/) for an AdMob internal failure event: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class Zz {
    public Zz(String message, int kind) {
    }
}
