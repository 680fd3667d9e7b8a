// Stand-in for the mobile-ads banner view base under another readable name; gms AdView holds the logic.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public abstract class AdViewBase extends AdView {
    public AdViewBase(Context context) {
        super(context);
    }
}
