// Stand-in (stubs/) for an AdMob internal executor holder: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class rq {
    public Executor a;
}
