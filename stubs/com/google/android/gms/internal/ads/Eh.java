// Stand-in for the mobile-ads native-ad listener wrapper (shrunk name).
package com.google.android.gms.internal.ads;

public final class Eh {
    public final J1.b_2.c_2 a;

    public Eh(J1.b_2.c_2 listener) {
        a = listener;
    }
}
