// Stand-in (stubs/) for an AdMob internal service locator: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.internal;

public class zzv {
    private static final zzv INSTANCE = new zzv();

    public static zzv zzp() {
        return INSTANCE;
    }

    public zzv d() {
        return this;
    }

    public void zzE(boolean value) {
    }
}
