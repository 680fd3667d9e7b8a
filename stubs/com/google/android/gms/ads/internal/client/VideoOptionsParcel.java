// Stand-in for the mobile-ads video options parcel.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

public final class VideoOptionsParcel {
    public final VideoOptions videoOptions;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }
}
