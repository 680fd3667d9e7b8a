// Stand-in for the mobile-ads ad request under its readable name; t1.e_2 is its twin.
package com.google.android.gms.ads;

public final class AdRequest extends t1.e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends t1.e_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
