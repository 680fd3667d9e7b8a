// Stand-in for the mobile-ads native ad (shrunk name): an empty ad, with no text, icon, rating or video.
package com.google.android.gms.internal.ads;

public final class Dh extends J1.b_2 {
    // The icon image; the empty ad has none.
    public Ch c;
    private final A1.g1_2 mediaContent = new A1.g1_2();

    // Destroys the ad; an empty ad holds nothing to release.
    @Override
    public void a() {
    }

    // Body text.
    public String b() {
        return null;
    }

    // Headline.
    public String c() {
        return null;
    }

    // Advertiser.
    public String f() {
        return null;
    }

    // Call to action.
    public String g() {
        return null;
    }

    public A1.g1_2 h() {
        return mediaContent;
    }

    // Price.
    public String i() {
        return null;
    }

    // Star rating.
    public Double j() {
        return null;
    }

    // Store.
    public String k() {
        return null;
    }
}
