// Stand-in for the mobile-ads native media view: a FrameLayout that keeps the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public A1.g1_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(A1.g1_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
