/*
 * Wraps a single int for parceling, written as field id 2 between the t and A calls.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public final class IntHolderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntHolderParcel> CREATOR = new IntHolderParcelCreator();
    public final int value;

    public IntHolderParcel(int value) {
        this.value = value;
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = com.google.android.gms.internal.measurement.i0_2.t(parcel, 20293);
        // The int is stored under field id 2, with 4 paired with writeInt just as the long case
        // pairs 8 with writeLong.
        com.google.android.gms.internal.measurement.i0_2.C(parcel, 2, 4);
        parcel.writeInt(this.value);
        com.google.android.gms.internal.measurement.i0_2.A(parcel, headerStart);
    }
}
