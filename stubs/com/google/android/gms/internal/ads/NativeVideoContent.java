// Stand-in for the mobile-ads native video content: the empty ad has no video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class NativeVideoContent {
    // The video handle; null means the ad has no video.
    public Object getVideoHandle() throws RemoteException {
        return null;
    }
}
