// Stand-in (stubs/) for an AdMob internal signal collector: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public class lf {
    public void c(S3 s3) {
    }
}
