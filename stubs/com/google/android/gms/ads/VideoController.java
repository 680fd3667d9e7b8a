// Stand-in for the mobile-ads video controller; it only keeps the video handle it is given.
package com.google.android.gms.ads;

public final class VideoController {
    public Object videoHandle;

    public void setVideoHandle(Object videoHandle) {
        this.videoHandle = videoHandle;
    }
}
