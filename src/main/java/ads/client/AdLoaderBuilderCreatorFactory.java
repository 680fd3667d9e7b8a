/*
 * Builds an interface object for the IAdLoaderBuilderCreator descriptor from a binder. A null
 * binder gives null, and a local object that is already an AdLoaderBuilderCreatorProxy is returned
 * as it is. Anything else is wrapped in a new AdLoaderBuilderCreatorProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.RemoteInterfaceFactory;

public final class AdLoaderBuilderCreatorFactory extends RemoteInterfaceFactory {
    public AdLoaderBuilderCreatorFactory(String str) {
        super(str);
    }

    @Override
    public final Object createInterface(IBinder iBinder) {
        IInterface inter;
        if (iBinder == null) {
            return null;
        }
        inter = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return inter instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) inter : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
