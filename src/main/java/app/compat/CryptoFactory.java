/*
 * Bundles unrelated callbacks behind one class whose final kind field, fixed by the constructor,
 * picks the branch taken in zza, zza_2 and zza_3; no other method reads kind. Three methods
 * convert crypto keys and parameters to or from records tagged with the AesCmacKey, AesEaxKey and
 * ChaCha20Poly1305Key type URLs, and a_6 builds an rR from a ChaCha key. zzb flattens an ad
 * response into nested JSON, and getBufferSize maps integer codes to fixed values. The remaining
 * overrides do nothing, return a constant or throw.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import ads.AdHandler;

import app.analytics.FeatureFlags;
import analytics.ValueSupplier;

import ads.client.AdLoaderBuilderCreatorProxy;
import client.ClientConfig;
import client.ClientRegistry;

import util.DebugLog;

import com.google.android.gms.internal.ads.AT;
import com.google.android.gms.internal.ads.Bx;
import com.google.android.gms.internal.ads.CG;
import com.google.android.gms.internal.ads.CS;
import com.google.android.gms.internal.ads.CV;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.DQ;
import com.google.android.gms.internal.ads.ER;
import com.google.android.gms.internal.ads.FQ;
import com.google.android.gms.internal.ads.GS;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.JP;
import com.google.android.gms.internal.ads.JQ;
import com.google.android.gms.internal.ads.LP;
import com.google.android.gms.internal.ads.M2_2;
import com.google.android.gms.internal.ads.MT;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.RV;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.TG;
import com.google.android.gms.internal.ads.TP;
import com.google.android.gms.internal.ads.TZ;
import com.google.android.gms.internal.ads.V0;
import com.google.android.gms.internal.ads.WT;
import com.google.android.gms.internal.ads.XS;
import com.google.android.gms.internal.ads.XT;
import com.google.android.gms.internal.ads.Yr;
import com.google.android.gms.internal.ads.aS;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.cR;
import com.google.android.gms.internal.ads.cS;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dS;
import com.google.android.gms.internal.ads.dV;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.fM;
import com.google.android.gms.internal.ads.fS;
import com.google.android.gms.internal.ads.fT;
import com.google.android.gms.internal.ads.fV;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.gR;
import com.google.android.gms.internal.ads.gS;
import com.google.android.gms.internal.ads.jT;
import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.kQ;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.mH;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.oS;
import com.google.android.gms.internal.ads.pS;
import com.google.android.gms.internal.ads.qQ;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.rR;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.sV;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.tW;
import com.google.android.gms.internal.ads.wP;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.yS;
import com.google.android.gms.internal.ads.yT;
import com.google.android.gms.internal.measurement.T4;
import com.google.android.gms.internal.measurement.U4;
import com.google.android.gms.internal.measurement.Z4;
import com.google.android.gms.internal.measurement.b5;
import com.google.android.gms.internal.measurement.m5;
import com.google.android.gms.internal.measurement.n5;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.v4;

import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoFactory implements MediaComponent, AdHandler, com.google.android.gms.internal.ads.U_2, e3_2, Hk, Cs, ms, Rf, TG, fM, gS, yS, dS, aS, ER, Bx, ValueSupplier  {


    /**
     * Branch selector for zza, zza_2 and zza_3. It is final, so an instance keeps one behaviour
     * for its whole life, and a value no case matches falls to each switch's default.
     */
    public final int kind;

    /**
     * Kind 21 matches no case in any of the three switches, so every switch takes its default
     * branch.
     */
    public CryptoFactory() {
        kind = 21;
    }

    public CryptoFactory(int kind) {
        this.kind = kind;
    }

    public CryptoFactory(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The argument is ignored and kind is 20, which, like 21, reaches every switch's default
     * branch.
     */
    public CryptoFactory(Object unused) {
        kind = 20;
    }

/**
 * Serializes a CS into an oS under the AesCmacKey type URL. The parameter message carries key.b.b,
 * the key message carries that message plus the bytes of key.c, and the last call adds 2,
 * XS.b(key.b.c) and key.e. A format that is not a CS fails the cast with ClassCastException.
 */
@Override
    public final oS a(M2_2 format) throws GeneralSecurityException {
        CS key = (CS) format;
        cS serialization = XS.a;
        CV keyBuilder = fT.E();
        GS parameters = key.b;
        CV paramsBuilder = jT.E();
        int tagSize = parameters.b;
        // Every static setter that writes into a builder's b is preceded by i() on that builder,
        // and g() comes only after the last setter; h follows the same pairing.
        paramsBuilder.i();
        jT.G((jT) paramsBuilder.b, tagSize);
        jT keyParams = (jT) paramsBuilder.g();
        keyBuilder.i();
        fT.K((fT) keyBuilder.b, keyParams);
        // The whole array is passed, starting at offset 0 and running for keyBytes.length bytes.
        byte[] keyBytes = key.c.q();
        dV keyValue = fV.r(keyBytes, 0, keyBytes.length);
        keyBuilder.i();
        fT.J((fT) keyBuilder.b, keyValue);
        return oS.a("type.googleapis.com/google.crypto.tink.AesCmacKey", ((fT) keyBuilder.g()).a(), 2, XS.b(key.b.c), key.e);
    }

/**
 * A wrong type URL throws IllegalArgumentException, which is unchecked, so callers that catch only
 * GeneralSecurityException will not catch it.
 */
@Override
public final LP k(pS serialization) throws GeneralSecurityException {
    cS protoSerialization = gR.a;
    XT keyTemplate = serialization.b;

    if (!keyTemplate.J().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
        throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ".concat(String.valueOf(keyTemplate.J())));
    }

    // An RV thrown while MT.E handles the value bytes is rethrown as GeneralSecurityException with
    // the cause attached; the returned DQ is built from keyTemplate.H() alone.
    try {
        fV value = keyTemplate.I();
        sV registry = sV.b;
        tW schema = tW.c;
        MT.E(value, sV.c);
    } catch (RV exception) {
        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", exception);
    }

    return new DQ(gR.a(keyTemplate.H()));
}

    /**
     * Builds a pS template under the AesEaxKey type URL. Its value is a yT holding an AT set from
     * parameters.b plus parameters.a, and its prefix comes from cR.b(parameters.c); all three are
     * set on one WT before g().
     */
    @Override
    public final pS h(TP format) throws GeneralSecurityException {
        kQ parameters = (kQ) format;
        cS serialization = cR.a;
        WT templateBuilder = XT.D();
        templateBuilder.k("type.googleapis.com/google.crypto.tink.AesEaxKey");

        CV formatBuilder = yT.E();
        CV paramsBuilder = AT.E();
        int ivSize = parameters.b;
        paramsBuilder.i();
        AT.G((AT) paramsBuilder.b, ivSize);
        AT keyParams = (AT) paramsBuilder.g();
        formatBuilder.i();
        yT.H((yT) formatBuilder.b, keyParams);
        formatBuilder.i();
        yT.I((yT) formatBuilder.b, parameters.a);
        templateBuilder.l(((yT) formatBuilder.g()).a());

        templateBuilder.j(cR.b(parameters.c));

        return pS.a((XT) templateBuilder.g());
    }

    /**
     * The outer switch handles 5 to 12, 20 and 30, and its default hands off to an inner switch
     * for 14 to 18. Every other code throws IllegalArgumentException: 13, 19, 21 to 29, anything
     * below 5 and anything above 30. Some codes share a value; 6 and 18 both give 768000.
     */
    public static int getBufferSize(int contentType) {
        switch (contentType) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
            default:
                switch (contentType) {
                    case 14:
                        return 3062500;
                    case 15:
                        return 8000;
                    case 16:
                        return 256000;
                    case 17:
                        return 336000;
                    case 18:
                        return 768000;
                    default:
                        throw new IllegalArgumentException();
                }
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void g() {
    }

    /**
     * Matches no format. This agrees with f, which throws for every format, while i returns 1
     * whatever it is given.
     */
    @Override
    public final boolean b(V0 format) {
        return false;
    }

    @Override
    public final o0_2 e(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final g3_2 f(V0 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final int i(V0 format) {
        return 1;
    }

    @Override
    public final void j(com.google.android.gms.internal.ads.i0_2 listener) {
        throw new UnsupportedOperationException();
    }


    @Override
    public final void zzD() {
        throw new UnsupportedOperationException();
    }

    /**
     * Produces {request, response, flags}. request holds base_url and signals, and also the URL
     * and post body when the xb.r8 flag is true; response takes body, headers, response_code and
     * latency from cz.a. With the flag off, request has exactly two keys.
     */
    @Override
    public final JSONObject zzb(Object response) throws JSONException {
        cz adResponse = (cz) response;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject responseJson = new JSONObject();
        mb requestUrlFlag = xb.r8;
        // The stored flag value is cast to Boolean and unboxed, so a value of any other type
        // throws ClassCastException.
        if(((Boolean)ClientConfig.instance.flags.get(requestUrlFlag)).booleanValue()){
            request.put("ad_request_url", adResponse.c.f);
            request.put("ad_request_post_body", adResponse.c.c);
        }
        request.put("base_url", adResponse.c.b);
        request.put("signals", adResponse.b);
        kz httpResponse = adResponse.a;
        responseJson.put("body", httpResponse.c);
        responseJson.put("headers", ClientRegistry.instance.util.mapToJson(httpResponse.b));


        responseJson.put("response_code", httpResponse.a);
        responseJson.put("latency", httpResponse.d);

        result.put("request", request);
        result.put("response", responseJson);
        result.put("flags", adResponse.c.h);
        return result;
    }

    /**
     * Makes one call on obj chosen by kind, and each cast throws ClassCastException for an obj of
     * the wrong type. Kinds 8, 9, 10 and 13 each call a single method.
     */
    @Override
    public final void zza(Object obj) {
        switch (this.kind) {
            case 6: {
                Mf mf = (Mf) obj;
                DebugLog.log("Ending javascript session.");
                Nf nf = (Nf) mf;
                HashSet handlers = nf.b;
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) handlers) {
                    DebugLog.log("Unregistering eventhandler: "
                            .concat(String.valueOf(((re) entry.getValue()).toString())));
                    String key = (String) entry.getKey();
                    re value = (re) entry.getValue();
                    nf.a.U(key, value);
                }
                // The set is cleared after the loop, not entry by entry, because removing from a
                // HashSet during for-each iteration throws ConcurrentModificationException.
                handlers.clear();
                break;
            }
            case 8:
                 ((Yr) obj).zzg();
                 break;
            case 9:
                 ((mH) obj).zzc();
                 break;
            case 10:
                 ((CG) obj).r3();
                 break;
            case 13:
                ((k9) obj).zzc();
                break;
            // Covers every other kind, including 20 and 21; the cast is the only effect.
            default:
               TZ baseDataSource = (TZ) obj;
                break;
        }
    }

    /**
     * Turns an IBinder into an interface object: kind 1 uses the IAdLoaderBuilderCreator
     * descriptor and every other kind uses IClearcut. A null obj returns null. A local interface
     * of the expected type is returned as it is; otherwise the binder is wrapped in a new proxy.
     */
    @Override
    public final Object zza_2(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 1: {
                if (obj != null) {
                    IInterface local = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    if (local instanceof AdLoaderBuilderCreatorProxy) {
                        result = (AdLoaderBuilderCreatorProxy) local;
                    } else {
                        result = new AdLoaderBuilderCreatorProxy((IBinder) obj);
                    }
                }
                return result;
            }

            default: {
                int ignored = s8.a;
                if (obj != null) {
                    IInterface local = ((IBinder) obj)
                            .queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                    if (local instanceof t8) {
                        result = (t8) local;
                    } else {
                        result = new r8((IBinder) obj, "com.google.android.gms.ads.clearcut.IClearcut");
                    }
                }
                return result;
            }
        }
    }

    /**
     * Builds an rR from zzb() of JP.a(chaChaKey.b.a) together with chaChaKey.c.b(); a key that is
     * not a JQ fails the cast.
     */
    @Override
    public final Object a_6(M2_2 key) throws GeneralSecurityException {
        JQ chaChaKey = (JQ) key;
        fS serialization = FQ.a;
        wP keyBytes = JP.a(chaChaKey.b.a).zzb();
        return new rR(keyBytes, chaChaKey.c.b());
    }

    /**
     * Kind 14 throws and 16 returns a configured ai. Kinds 24 to 28 call get() on U4.b, n5.b or
     * b5.b, or v4.b for 28, and any other kind reads G() from v4.b. Kinds 26 and 27 share b5.b but
     * call zzb and zza respectively.
     */
    @Override
public final Object zza_3() {
    switch(this.kind) {
        case 14:
            throw new IllegalStateException();

        case 16: {
            ai builder = new ai(0);
            builder.a();
            builder.d(16);
            builder.e();
            builder.d = qQ.b;
            return builder.f();
        }

        case 24: {
            List flags = FeatureFlags.all;
            return ((T4) U4.b.get()).zza();
        }

        case 25: {
            List flags = FeatureFlags.all;
            return ((m5) n5.b.get()).zza();
        }

        case 26: {
            List flags = FeatureFlags.all;
            return ((Z4) b5.b.get()).zzb();
        }

        case 27: {
            List flags = FeatureFlags.all;
            return ((Z4) b5.b.get()).zza();
        }

        case 28: {
            List flags = FeatureFlags.all;
            return (int) ((u4) v4.b.get()).zzl();
        }

        default: {
            List flags = FeatureFlags.all;
            return ((u4) v4.b.get()).G();
        }
    }
}
}
