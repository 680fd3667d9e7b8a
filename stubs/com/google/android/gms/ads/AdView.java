// Stand-in for the mobile-ads banner view: a FrameLayout whose every load succeeds with an empty ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public t1.c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(t1.c_2 listener) {
        this.listener = listener;
    }

    // Nothing is fetched: on the main looper the listener set by then hears "loaded".
    public void loadAd(t1.e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.g();
            }
        });
    }
}
