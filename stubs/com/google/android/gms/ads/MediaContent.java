// Stand-in for the mobile-ads native media content: a video content and its controller.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.NativeVideoContent;

public final class MediaContent {
    public final NativeVideoContent videoContent = new NativeVideoContent();
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
