// Stand-in for a mobile-ads native ad image (shrunk name): b is its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class Ch {
    public Drawable b;
}
