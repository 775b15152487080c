// Stand-in (stubs/) for an AdMob internal signal consumer: only the members the first commit names; no job reaches it.
package com.google.android.gms.internal.ads;

public interface az {
    void m(S3 s3);
}
