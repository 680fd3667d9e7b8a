/*
 * Wraps an IBinder in o8 under the IAdLoaderBuilderCreator descriptor, adding no methods of its
 * own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.o8;

public final class AdLoaderBuilderCreatorProxy extends o8 {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
