// Stand-in (stubs/) for an AdMob internal signal result: only the members the first commit names; no job reaches it.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
