// Stand-in (stubs/) for Facebook Audience Network's banner view: only the members the first commit names; no job reaches it.
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView adView, Configuration newConfig) {
    }
}
