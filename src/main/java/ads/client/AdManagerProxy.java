/*
 * Implements AdManager over an IBinder by turning each call into a parcel exchange. Every method
 * starts from a fresh parcel from D(), writes its arguments in parameter order, and passes the
 * parcel with a fixed per-method number to X when nothing comes back, or to G when a reply parcel
 * is read. Results that are binders share one pattern: a null binder yields null, an object
 * already implementing the interface in this process is returned as is, and anything else is
 * wrapped in the matching proxy class. Changing a number or the write order changes what is sent
 * to the other end.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

import dynamic.IObjectWrapper;
import wrapper.ObjectWrappers;

public final class AdManagerProxy extends o8 implements AdManager {
    public AdManagerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to; the binder lookups
        // below use their own descriptors for ResponseInfo and VideoController.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override // client.AdManager
    public final void destroy() {
        X(D(), 2);
    }

    @Override // client.AdManager
    public final IObjectWrapper getAdFrame() {
        return ObjectWrappers.fromParcel(G(D(), 1));
    }

    @Override // client.AdManager
    public final AdSizeParcel getAdResponse() {
        // The AdSizeParcel is read out of the reply before recycling it, since a recycled Parcel
        // goes back to the pool and must not be read again.
        Parcel reply = G(D(), 12);
        AdSizeParcel adSizeParcel = (AdSizeParcel) q8.a(reply, AdSizeParcel.CREATOR);
        reply.recycle();
        return adSizeParcel;
    }

    @Override // client.AdManager
    public final ResponseInfo getResponseInfo() {
        ResponseInfo responseInfo;
        Parcel reply = G(D(), 41);
        // The reply carries a binder rather than a flat value; a null binder is passed back as
        // null rather than wrapped.
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface returns the implementation directly when the binder lives in
            // this process, which skips the proxy and its parcel round trip.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfo) {
                responseInfo = (ResponseInfo) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return responseInfo;
    }

    @Override // client.AdManager
    public final VideoController getVideoController() {
        VideoController videoController;
        Parcel reply = G(D(), 26);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Same null, local and proxy selection as getResponseInfo, here for the IVideoController
        // descriptor.
        if (readStrongBinder == null) {
            videoController = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                videoController = (VideoController) queryLocalInterface;
            } else {
                videoController = new VideoControllerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return videoController;
    }

    @Override // client.AdManager
    public final String getMediationAdapterClassName() {
        Parcel reply = G(D(), 31);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // client.AdManager
    public final boolean isLoading(AdRequestParcel adRequestParcel) {
        Parcel data = D();
        q8.c(data, adRequestParcel);
        Parcel reply = G(data, 4);
        // Any nonzero int decodes to true, so a reply of 1 gives true and 0 gives false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override // client.AdManager
    public final void loadAdWithCallback(AdRequestParcel adRequestParcel, IAdLoadCallback iAdLoadCallback) {
        Parcel data = D();
        q8.c(data, adRequestParcel);
        q8.e(data, iAdLoadCallback);
        X(data, 43);
    }

    @Override // client.AdManager
    public final void pause() {
        X(D(), 6);
    }

    @Override // client.AdManager
    public final void resume() {
        X(D(), 5);
    }

    @Override // client.AdManager
    public final void setAdFrame(IObjectWrapper objectWrapper) {
        Parcel data = D();
        q8.e(data, objectWrapper);
        X(data, 44);
    }

    @Override // client.AdManager
    public final void setAdSizeInfo(AdSizeParcel adSizeParcel) {
        Parcel data = D();
        q8.c(data, adSizeParcel);
        X(data, 13);
    }

    @Override // client.AdManager
    public final void setAppEventListener(AppEventListener appEventListener) {
        Parcel data = D();
        q8.e(data, appEventListener);
        X(data, 20);
    }

    @Override // client.AdManager
    public final void setImmersiveModeEnabled(boolean z) {
        Parcel data = D();
        ClassLoader classLoader = q8.a;
        // The boolean travels as an int, 1 for true and 0 for false, the same encoding isLoading
        // decodes from its reply.
        data.writeInt(z ? 1 : 0);
        X(data, 22);
    }

    @Override // client.AdManager
    public final void setManualImpressionsEnabled(boolean z) {
        Parcel data = D();
        ClassLoader classLoader = q8.a;
        // Same 1/0 int encoding of the flag as setImmersiveModeEnabled, sent under its own number
        // 34.
        data.writeInt(z ? 1 : 0);
        X(data, 34);
    }

    @Override // client.AdManager
    public final void setOnAdEventListener(CallbackInterface callbackInterface) {
        Parcel data = D();
        q8.e(data, callbackInterface);
        X(data, 45);
    }

    @Override // client.AdManager
    public final void setOnAdListener(OnAdListener onAdListener) {
        Parcel data = D();
        q8.e(data, onAdListener);
        X(data, 8);
    }

    @Override // client.AdManager
    public final void setOnPaidEventListener(IntHolderParcel intHolderParcel) {
        Parcel data = D();
        q8.c(data, intHolderParcel);
        X(data, 39);
    }

    @Override // client.AdManager
    public final void setOnVideoListener(AdRequestCallback adRequestCallback) {
        Parcel data = D();
        q8.e(data, adRequestCallback);
        X(data, 42);
    }

    @Override // client.AdManager
    public final void setOnAdMetadataListener(IAdListener iAdListener) {
        Parcel data = D();
        q8.e(data, iAdListener);
        X(data, 7);
    }

    @Override // client.AdManager
    public final void setOnCustomRenderListener(g9 customRenderListener) {
        Parcel data = D();
        q8.e(data, customRenderListener);
        X(data, 40);
    }

    @Override // client.AdManager
    public final void setOnUserEarnedRewardListener(UserEarnedRewardParcel rewardParcel) {
        Parcel data = D();
        q8.c(data, rewardParcel);
        X(data, 29);
    }
}
