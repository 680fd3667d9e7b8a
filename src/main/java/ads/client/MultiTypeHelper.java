/*
 * Gathers many unrelated interface implementations in one class whose final kind, fixed by the
 * constructor chosen, picks the branch taken in zza, zza_3 and b. Depending on the method, it
 * yields default key parameters, wraps a binder, makes one notification call on a typed object,
 * builds a JCA Mac, or converts keys to and from records identified by type URL. kind is the only
 * state, and no call order is required.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.ads.BR;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.internal.ads.CT;
import com.google.android.gms.internal.ads.CV;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.DC;
import com.google.android.gms.internal.ads.ER;
import com.google.android.gms.internal.ads.FC;
import com.google.android.gms.internal.ads.Gn;
import com.google.android.gms.internal.ads.HU;
import com.google.android.gms.internal.ads.JQ;
import com.google.android.gms.internal.ads.KQ;
import com.google.android.gms.internal.ads.LQ;
import com.google.android.gms.internal.ads.LS;
import com.google.android.gms.internal.ads.M2_2;
import com.google.android.gms.internal.ads.MQ;
import com.google.android.gms.internal.ads.NT;
import com.google.android.gms.internal.ads.OS;
import com.google.android.gms.internal.ads.PS;
import com.google.android.gms.internal.ads.PT;
import com.google.android.gms.internal.ads.QS;
import com.google.android.gms.internal.ads.RV;
import com.google.android.gms.internal.ads.Ss;
import com.google.android.gms.internal.ads.TG;
import com.google.android.gms.internal.ads.TT;
import com.google.android.gms.internal.ads.TZ;
import com.google.android.gms.internal.ads.W20;
import com.google.android.gms.internal.ads.YO;
import com.google.android.gms.internal.ads.Zi;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bT;
import com.google.android.gms.internal.ads.cS;
import com.google.android.gms.internal.ads.dR;
import com.google.android.gms.internal.ads.dV;
import com.google.android.gms.internal.ads.fM;
import com.google.android.gms.internal.ads.fV;
import com.google.android.gms.internal.ads.jU;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.lQ;
import com.google.android.gms.internal.ads.mH;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.oS;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.qU;
import com.google.android.gms.internal.ads.rQ;
import com.google.android.gms.internal.ads.sV;
import com.google.android.gms.internal.ads.tW;
import com.google.android.gms.internal.ads.xR;
import com.google.android.gms.internal.ads.yS;
import com.google.android.gms.internal.measurement.P3_2;

import core.Component;
import events.EventSink;
import util.KeyBytes;
import util.Listener;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/**
 * Shared implementation of several callback, factory and key serialization
 * interfaces; {@link #kind} selects which behaviour a method follows.
 */
public class MultiTypeHelper implements Listener, com.google.android.gms.internal.ads.w_2,
        com.google.android.gms.internal.ads.m0_2,
        YO, Cs, ms, TG, fM, BR, yS, ER, HU, Bx, pv, P3_2 {
    /**
     * Never changes after construction. zza has cases 7 to 12, 14, 15 and 23 to 25, zza_3 has 16,
     * and b has 17; any other value, such as 2, takes each switch's default branch.
     */
    public final int kind;

    /**
     * The no-argument form uses 25, which zza handles by casting its argument to TZ.
     */
    public MultiTypeHelper() {
        kind = 25;
    }

    @Override
    public final Object zza_3() {
        // Kind 16 returns the boxed Integer -1; every other kind builds a new Gn on each call and
        // returns what its e produces.
        switch (kind) {
            case 16:
                return -1;
            default:
                {
                    Gn builder = new Gn();
                    builder.b(32);
                    builder.c(16);
                    builder.d = PS.b;
                    builder.c = OS.d;
                    return builder.e();
                }
        }
    }

    public MultiTypeHelper(final int kind) {
        this.kind = kind;
    }

    /**
     * extra is accepted but not stored, so it affects no method.
     */
    public MultiTypeHelper(final int kind, final int extra) {
        this.kind = kind;
    }

    /**
     * The Component is not stored; choosing this overload just sets kind 23.
     */
    public MultiTypeHelper(final Component component) {
        kind = 23;
    }

    /**
     * Likewise, the ClientComponent is dropped and kind becomes 24.
     */
    public MultiTypeHelper(final ClientComponent component) {
        kind = 24;
    }

    /**
     * Java picks the most specific overload, so Component and ClientComponent arguments reach the
     * constructors above; any other reference gives kind 2.
     */
    public MultiTypeHelper(final Object source) {
        kind = 2;
    }

    /**
     * Ignores kind. A null obj returns null; otherwise obj must be an IBinder. An existing local
     * OutOfContextTesterCreator is reused. Any other result, including the null a remote binder
     * gives, is wrapped in a new one with the same descriptor.
     */
    @Override
    public final Object zza_2(final Object obj) {
        OutOfContextTesterCreator creator;
        if (obj == null) {
            creator = null;
        } else {
            final IInterface queryLocalInterface = ((IBinder) obj)
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            creator = queryLocalInterface instanceof OutOfContextTesterCreator
                    ? (OutOfContextTesterCreator) queryLocalInterface
                    : new OutOfContextTesterCreator((IBinder) obj,
                            "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        }
        return creator;
    }

    @Override
    public final void zza(final Object obj) {
        // For kinds 7 to 12, 14 and 15, obj is cast and gets one no-argument call; for example,
        // kind 12 calls onAdSwipeGesture on an IAdListener. A wrong type throws
        // ClassCastException, even for 23 to 25. The default branch reads field b of a W20, so a
        // null obj throws NullPointerException there.
        switch (kind) {
            case 7:
                ((EventSink) obj).notifyEvent();
                return;
            case 8:
                ((FC) obj).z();
                return;
            case 9:
                ((DC) obj).l0();
                return;
            case 10:
                ((mH) obj).W();
                return;
            case 11:
                ((Ss) obj).zzl();
                return;
            case 12:
                ((IAdListener) obj).onAdSwipeGesture();
                return;
            case 14:
                ((k9) obj).zzf();
                return;
            case 15:
                ((Zi) obj).zzi();
                return;
            case 23:
                {
                    TZ target = (TZ) obj;
                    return;
                }
            case 24:
                {
                    TZ target = (TZ) obj;
                    return;
                }
            case 25:
                {
                    TZ target = (TZ) obj;
                    return;
                }
            default:
                {
                    q10 inner = ((W20) obj).b;
                    return;
                }
        }
    }

    /**
     * A thread without a Looper gets null from myLooper and so reports false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Ignores kind and assumes the key is an LS. It builds TT from the parameters' b and the NT
     * that bT.b maps from d, nests TT and the key bytes in a PT, and serializes the PT under the
     * HmacKey type URL. Each setter is preceded by i() on its builder.
     */
    @Override
    public final oS a(final M2_2 key) throws GeneralSecurityException {
        final LS hmacKey = (LS) key;
        final xR converter = bT.a;
        final CV keyBuilder = PT.E();
        final QS parameters = hmacKey.b;
        final CV paramsBuilder = TT.F();
        final int sizeParam = parameters.b;
        paramsBuilder.i();
        TT.I((TT) paramsBuilder.b, sizeParam);
        final NT hashType = (NT) bT.b.a(parameters.d);
        paramsBuilder.i();
        TT.H((TT) paramsBuilder.b, hashType);
        final TT params = (TT) paramsBuilder.g();
        keyBuilder.i();
        PT.K((PT) keyBuilder.b, params);
        final byte[] keyBytes = hmacKey.c.q();
        final dV keyValue = fV.r(keyBytes, 0, keyBytes.length);
        keyBuilder.i();
        PT.L((PT) keyBuilder.b, keyValue);
        final fV serialized = ((PT) keyBuilder.g()).a();
        final PS variant = hmacKey.b.c;
        // Besides the URL and serialized PT, the record gets the constant 2, the variant that bT.a
        // maps from the parameters' c, and the key's e.
        return oS.a("type.googleapis.com/google.crypto.tink.HmacKey", serialized, 2, (qU) bT.a.a(variant), hmacKey.e);
    }

    @Override
    public final M2_2 b(final oS serialization) throws GeneralSecurityException {
        // Reads the URL, value, variant and output id from fields a, c, e and f, then parses by
        // kind: 17 expects a KmsAeadKey, and every other kind an AesGcmKey. An RV parse failure
        // becomes GeneralSecurityException.
        final int kind = this.kind;
        final Integer outputId = serialization.f;
        final qU variant = serialization.e;
        final fV value = serialization.c;
        final String typeUrl = serialization.a;
        switch (kind) {
            case 17:
                {
                    final cS converter = MQ.a;
                    // A wrong URL throws IllegalArgumentException before any bytes are parsed.
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                    }
                    try {
                        final sV registry = sV.b;
                        final tW extensions = tW.c;
                        final jU g = jU.F(value, sV.c);
                        // Only stored version 0 passes; for example, version 1 is rejected with
                        // the parsed object's text in the message.
                        if (g.D() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got "
                                    .concat(String.valueOf(g)));
                        }
                        // Only the URI string is read from the stored key; no key bytes are taken
                        // on this path.
                        final String keyUri = g.G().G();
                        final KQ kmsVariant = MQ.a(variant);
                        return JQ.d(new LQ(keyUri, kmsVariant), outputId);
                    } catch (RV cause) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", cause);
                    }
                }
            default:
                {
                    final cS converter = dR.a;
                    if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                    }
                    try {
                        final sV registry = sV.b;
                        final tW extensions = tW.c;
                        final CT i = CT.F(value, sV.c);
                        if (i.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        final ai paramsBuilder = new ai(0);
                        paramsBuilder.d(i.G().f());
                        paramsBuilder.a();
                        paramsBuilder.e();
                        paramsBuilder.d = dR.a(variant);
                        final rQ params = paramsBuilder.f();
                        // The key combines the built parameters, the stored key bytes via
                        // KeyBytes.fromBytes, and the record's output id.
                        final lQ lq = new lQ();
                        lq.a = params;
                        lq.b = KeyBytes.fromBytes(i.G().b());
                        lq.c = outputId;
                        return lq.a();
                    } catch (RV cause) {
                        throw new GeneralSecurityException("Parsing AesGcmKey failed");
                    }
                }
        }
    }

    /**
     * Does nothing for any kind, as does d below.
     */
    @Override
    public final void c() {}

    @Override
    public final void d() {}

    @Override
    public final Object e(final String string, final Provider provider) throws NoSuchAlgorithmException {
        // The null check matters because Mac.getInstance with a null Provider throws
        // IllegalArgumentException; without one, the first installed provider supporting the name
        // is used.
        return provider == null ? Mac.getInstance(string) : Mac.getInstance(string, provider);
    }

    /**
     * Any Throwable passed here is dropped.
     */
    @Override
    public final void f(final Throwable error) {}

    @Override
    public final void zzb(final Object obj) {
        ((pq) obj).zzr();
    }
}
