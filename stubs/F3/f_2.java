// Stand-in for FirebaseRemoteConfig: its caches, settings, fetch handler and realtime handler.
package F3;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.c_2;
import com.google.firebase.remoteconfig.internal.d_2;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Context a;
    public final Executor c;
    // d: fetched, e: activated, f: defaults.
    public final G3.e_2 d;
    public final G3.e_2 e;
    public final G3.e_2 f;
    public final c_2 g;
    public final G3.j_2 h;
    public final G3.k_2 k;

    public f_2(Context context) {
        a = context;
        c = m3.p_2.INSTANCE;
        d = new G3.e_2();
        e = new G3.e_2();
        f = new G3.e_2();
        g = new c_2(c, d, new d_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
        h = new G3.j_2(e, f);
        k = new G3.k_2(new G3.m_2());
    }
}
