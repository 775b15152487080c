// Stand-in (stubs/) for an AdMob internal task: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class gp implements Runnable {
    public gp(int kind, Object owner, Object argument) {
    }

    @Override
    public void run() {
    }
}
