// Stand-in for the mobile-ads ad request under another readable name; t1.e_2 is its twin.
package adsdk;

public final class AdLoadRequest extends t1.e_2 {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends t1.e_2.a_2 {
    }
}
