// Stand-in (stubs/) for an AdMob internal preferences watcher: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;

public class zzcb {
    public final ArrayList b = new ArrayList();
}
