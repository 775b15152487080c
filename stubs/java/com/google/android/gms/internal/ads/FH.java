// Stand-in (stubs/) for an AdMob internal broadcast parser: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public final class FH {
    public static Object c(Context context, Intent intent, To config, os state) {
        return intent;
    }
}
