// Stand-in (stubs/) for AdMob's AdRequest: AdMob is not served here, so requests carry nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
