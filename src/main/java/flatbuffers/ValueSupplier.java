/*
 * Keeps a kind code fixed at construction and, on each get(), returns a value chosen by that code.
 * Kind 2 returns the main handler after passing it to B_2.k. Kinds 3 to 9 each read from the b
 * supplier of a different holder class. Any other kind falls to the default branch. Table's
 * constructor fills the static instance on first use.
 */
package flatbuffers;

import android.os.Handler;

import com.google.android.gms.internal.ads.B_2;
import com.google.android.gms.internal.measurement.F5;
import com.google.android.gms.internal.measurement.G5;
import com.google.android.gms.internal.measurement.H4;
import com.google.android.gms.internal.measurement.I4;
import com.google.android.gms.internal.measurement.T5;
import com.google.android.gms.internal.measurement.W5;
import com.google.android.gms.internal.measurement.g5;
import com.google.android.gms.internal.measurement.h5;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.v4;

import providers.HandlerHolder;
import providers.ValueProvider;

import java.util.List;

import app.analytics.FeatureFlags;
import analytics.FlagProvider;

public final class ValueSupplier implements ValueProvider, FlagProvider {
    /**
     * Set by Table's constructor, with kind 0, only when it is still null.
     */
    public static ValueSupplier instance;
    public final int kind;

    public ValueSupplier(int type) {
        this.kind = type;
    }

    /**
     * Kind 0 matches no case, so get() on this object takes the default branch.
     */
    public ValueSupplier() {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        // The kind never changes after construction, so every call on one object takes the same
        // branch.
        switch (this.kind) {
            case 2: {
                Handler handler = HandlerHolder.mainHandler;
                B_2.k(handler);
                return handler;
            }
            case 3:
                return ((W5) T5.b.get()).zzb();
            case 4: {
                List flags = FeatureFlags.all;
                return ((H4) I4.b.get()).zzc();
            }
            case 5: {
                List flags = FeatureFlags.all;
                return ((u4) v4.b.get()).zzb();
            }
            case 6: {
                List flags = FeatureFlags.all;
                // The (int) cast narrows whatever i() returns before it is boxed, so this kind
                // yields an Integer.
                return (int) ((u4) v4.b.get()).i();
            }
            case 7: {
                List flags = FeatureFlags.all;
                return ((u4) v4.b.get()).zzd();
            }
            case 8: {
                List flags = FeatureFlags.all;
                return ((u4) v4.b.get()).zzf();
            }
            case 9: {
                List flags = FeatureFlags.all;
                return ((F5) G5.b.get()).zza();
            }
            // Reached for kinds 0 and 1 and for any value outside 2 to 9.
            default: {
                List flags = FeatureFlags.all;
                return ((g5) h5.b.get()).zza();
            }
        }
    }
}
