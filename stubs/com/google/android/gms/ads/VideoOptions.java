// Stand-in for the mobile-ads video options.
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    // The options builder.
    public static final class Builder {
        public boolean startMuted;
    }
}
