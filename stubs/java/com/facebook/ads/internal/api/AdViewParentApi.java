// Stand-in (stubs/) for Facebook Audience Network's banner parent API: only the members the first commit names; no job reaches it.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration newConfig);
}
