/*
 * Shares one class across many callback and key-handling interfaces. The int kind chosen by the
 * constructor picks the branch in zza_3 and zza(Object); the key, binder, JSON and long methods
 * ignore kind. a turns an AES-EAX key into a serialized record with its type URL, and b parses a
 * ChaCha20-Poly1305 record back into a key. a_6 checks an AES-CMAC key's size and the FIPS policy
 * before returning a MAC.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.AQ;
import com.google.android.gms.internal.ads.AT;
import com.google.android.gms.internal.ads.BR;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.internal.ads.CS;
import com.google.android.gms.internal.ads.CV;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.DS;
import com.google.android.gms.internal.ads.EQ;
import com.google.android.gms.internal.ads.ER;
import com.google.android.gms.internal.ads.LT;
import com.google.android.gms.internal.ads.M2_2;
import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Qs;
import com.google.android.gms.internal.ads.RV;
import com.google.android.gms.internal.ads.TG;
import com.google.android.gms.internal.ads.ZS;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.cR;
import com.google.android.gms.internal.ads.cS;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.dV;
import com.google.android.gms.internal.ads.dd;
import com.google.android.gms.internal.ads.fM;
import com.google.android.gms.internal.ads.fQ;
import com.google.android.gms.internal.ads.fV;
import com.google.android.gms.internal.ads.gR;
import com.google.android.gms.internal.ads.gS;
import com.google.android.gms.internal.ads.iQ;
import com.google.android.gms.internal.ads.kQ;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.oS;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.sV;
import com.google.android.gms.internal.ads.tW;
import com.google.android.gms.internal.ads.wT;
import com.google.android.gms.internal.ads.yS;
import com.google.android.gms.internal.ads.zr;
import com.google.android.gms.internal.measurement.N5;
import com.google.android.gms.internal.measurement.Q5;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.v4;

import app.analytics.FeatureFlags;
import app.analytics.FlagSource;

import common.KeyMaterial;
import common.ResponseParser;
import core.Owner;
import crypto.FipsPolicy;
import events.EventSink;
import view.AdHost;

import java.security.GeneralSecurityException;
import java.util.List;

import org.json.JSONObject;

public final class KeyManagerHandler implements ResponseParser, com.google.android.gms.internal.ads.F_2, Cs, Qf, TG, yS, ER, BR, gS, Bx, fM, FlagSource {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * Kind 19, which zza(Object) treats as a no-op.
     */
    public KeyManagerHandler() {
        this.kind = 19;
    }

    @Override
    public final oS a(M2_2 key) throws GeneralSecurityException {
        fQ eaxKey = (fQ) key;
        cS serializer = cR.a;
        CV keyBuilder = wT.E();
        kQ parameters = eaxKey.b;
        CV paramsBuilder = AT.E();
        int ivSize = parameters.b;
        paramsBuilder.i();
        AT.G((AT) paramsBuilder.b, ivSize);
        AT params = (AT) paramsBuilder.g();
        keyBuilder.i();
        wT.J((wT) keyBuilder.b, params);
        byte[] keyBytes = eaxKey.c.q();
        dV keyValue = fV.r(keyBytes, 0, keyBytes.length);
        keyBuilder.i();
        wT.K((wT) keyBuilder.b, keyValue);
        wT protoKey = (wT) keyBuilder.g();
        String typeUrl = "type.googleapis.com/google.crypto.tink.AesEaxKey";
        byte[] serialized = protoKey.a();
        kQ keyParameters = eaxKey.b;
        return oS.a(typeUrl, serialized, 2, cR.b(keyParameters.c), eaxKey.e);
    }

    @Override
    public final Object zza_3() {
        switch (this.kind) {
            // Kind 14 returns a newly configured Pn result on each call.
            case 14:
                Pn pn = new Pn();
                pn.o(16);
                pn.q(16);
                pn.y();
                pn.d = iQ.b;
                return pn.E();
            // Kind 22 loads the media3 factory builder by reflection, so no compile-time
            // dependency on it exists. A missing class, constructor or build method, or a failed
            // invocation, becomes IllegalStateException. A null factory throws
            // NullPointerException at getClass(), and a wrong type fails the cast, which is also
            // rethrown as IllegalStateException.
            case 22:
                int sdkInt = s40.a;
                Object factory;
                try {
                    Object builder = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder").getConstructor(new Class[0]).newInstance(new Object[0]);
                    factory = builder.getClass().getMethod("build", new Class[0]).invoke(builder, new Object[0]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                factory.getClass();
                try {
                    return (no) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            // Kinds 24 to 28 and the default read one value each from the measurement suppliers.
            // The default also answers every kind not listed here.
            case 24: {
                List flags = FeatureFlags.ALL;
                return ((Q5) N5.b.get()).zzc();
            }
            case 25: {
                List flags = FeatureFlags.ALL;
                return (int) ((u4) v4.b.get()).x();
            }
            case 26: {
                List flags = FeatureFlags.ALL;
                return ((u4) v4.b.get()).zze();
            }
            case 27: {
                List flags = FeatureFlags.ALL;
                return ((u4) v4.b.get()).zzg();
            }
            case 28: {
                List flags = FeatureFlags.ALL;
                return (int) ((u4) v4.b.get()).zzj();
            }
            default: {
                List flags = FeatureFlags.ALL;
                return ((u4) v4.b.get()).o();
            }
        }
    }

    /**
     * Kind 20; the argument is ignored.
     */
    public KeyManagerHandler(int unused) {
        this.kind = 20;
    }

    /**
     * Kind comes from the first argument; the second is ignored.
     */
    public KeyManagerHandler(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 21; the owner is not kept.
     */
    public KeyManagerHandler(Owner owner) {
        this.kind = 21;
    }

    /**
     * Kind 18; the source is not kept.
     */
    public KeyManagerHandler(Object source) {
        this.kind = 18;
    }

    /**
     * Rejects any key whose size is not 32 bytes before building the MAC. The MAC is returned only
     * if FipsPolicy.isAllowed(1); otherwise it throws.
     */
    @Override
    public final Object a_6(M2_2 key) throws GeneralSecurityException {
        CS cmacKey = (CS) key;
        EQ serializer = DS.a;
        if (cmacKey.b.a != 32) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
        }
        ZS mac = new ZS();
        if (FipsPolicy.isAllowed(1)) {
            return mac;
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    /**
     * A null binder yields null. Otherwise an in-process implementation registered under the
     * descriptor is returned directly, and a remote binder is wrapped in the bd proxy.
     */
    @Override
    public final Object zza_2(Object obj) {
        dd delegateCreator;
        int stubCode = cd.a;
        if (obj == null) {
            delegateCreator = null;
        } else {
            IBinder binder = (IBinder) obj;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            delegateCreator = localInterface instanceof dd ? (dd) localInterface : new bd(binder);
        }
        return delegateCreator;
    }

    /**
     * Kinds 3 to 7 and 10 to 12 each invoke one no-argument method on obj, which must match the
     * type for that kind. Kinds 18, 19 and any other value do nothing.
     */
    @Override
    public final void zza(Object obj) {
        switch (this.kind) {
            case 3:
                ((zr) obj).zzb();
                break;
            case 4:
                ((EventSink) obj).onEvent();
                break;
            case 5:
                ((qs) obj).zza();
                break;
            case 6:
                ((Qs) obj).zzf();
                break;
            case 7:
                ((AdHost.Callback) obj).onInvoke();
                break;
            case 10:
                ((IAdListener) obj).zzi();
                break;
            case 11:
                ((pj) obj).zzj();
                break;
            case 12:
                ((pj) obj).zzg();
                break;
            case 18:
                break;
            case 19:
                break;
            default:
                break;
        }
    }

    /**
     * A wrong type URL throws IllegalArgumentException before any parsing. After parsing, only
     * version 0 is accepted, and the key is rebuilt from the mapped variant, the key bytes and the
     * record's f value. A parse failure becomes GeneralSecurityException with a fixed message and
     * no cause attached.
     */
    @Override
    public final M2_2 b(oS serializedKey) throws GeneralSecurityException {
        cS parser = gR.a;
        if (!serializedKey.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            fV keyValue = serializedKey.c;
            sV registry = sV.b;
            tW schemas = tW.c;
            LT lt = LT.F(keyValue, sV.c);
            if (lt.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return AQ.d(gR.a(serializedKey.e), KeyMaterial.fromBytes(lt.G().b()), serializedKey.f);
        } catch (RV e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    /**
     * Each call wraps the JSON in a new Oi.
     */
    @Override
    public final Object c(JSONObject json) {
        return new Oi(json);
    }

    /**
     * Identity: returns the value unchanged.
     */
    @Override
    public final long e(long value) {
        return value;
    }
}
