/*
 * Wraps one Bundle so it can be iterated, can give up its "value" entry as a number, can be
 * copied, and can be written to a parcel as a single nested field.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.i0_2;

import java.util.Iterator;

import parcel.ParcelableBase;

/**
 * Helper class to wrap a Bundle and implement {@link Iterable}.
 */
public final class BundleWrapper extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR =
            new BundleWrapperCreator();

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    /**
     * Bundle.getDouble gives 0.0 for a missing key, so this never returns null despite the boxed
     * return type.
     */
    public final Double getValue() {
        return bundle.getDouble("value");
    }

    public final Bundle getBundle() {
        return new Bundle(bundle);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = i0_2.t(parcel, 20293);
        // Writes a fresh copy from getBundle under field id 2, not the held Bundle itself.
        i0_2.k(parcel, 2, getBundle());
        i0_2.A(parcel, start);
    }
}
