// Stand-in (stubs/) for an AdMob internal future callback: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public interface R3 {
    void b(Object result);

    void n(Throwable throwable);
}
