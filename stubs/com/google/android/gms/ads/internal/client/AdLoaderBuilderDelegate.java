// Stand-in for the mobile-ads native loader's inner builder: keeps the native-ad listener and options.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderBuilderDelegate {
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }
}
