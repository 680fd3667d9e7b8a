// Stand-in for the mobile-ads native video content (shrunk name): the empty ad has no video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class Uc {
    // The video handle; null means the ad has no video.
    public Object zzh() throws RemoteException {
        return null;
    }
}
