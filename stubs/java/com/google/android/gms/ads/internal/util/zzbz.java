// Stand-in (stubs/) for an AdMob internal watched-preferences entry: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

public class zzbz {
    public final Map zza = new HashMap();
}
