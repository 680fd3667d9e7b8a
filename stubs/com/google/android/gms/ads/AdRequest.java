// Stand-in for the mobile-ads ad request; a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    // The request builder.
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
