// Stand-in (stubs/) for an AdMob internal screen-state tracker: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.internal.util;

public class zzs {
    public boolean e;
}
