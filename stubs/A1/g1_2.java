// Stand-in for the mobile-ads native media content (shrunk name): a video content (a) and its controller (b).
package A1;

import com.google.android.gms.internal.ads.Uc;

public final class g1_2 {
    public final Uc a = new Uc();
    public final t1.p_2 b = new t1.p_2();
}
