// Stand-in (stubs/) for an AdMob internal receiver registry: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

public class zzci {
    public final Map b = new HashMap();
}
