// Stand-in (stubs/) for an AdMob internal signal event: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class Uv {
    public Uv(int kind, Object value) {
    }
}
