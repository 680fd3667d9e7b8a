/*
 * Holds one int for parceling, with the same layout as IntHolderParcel: the value under field id 2
 * and nothing else.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public final class IntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = com.google.android.gms.internal.measurement.i0_2.t(parcel, 20293);
        // IntParcelCreator reads only id 2 back and skips any other id, so the id here and there
        // must agree.
        com.google.android.gms.internal.measurement.i0_2.C(parcel, 2, 4);
        parcel.writeInt(this.value);
        com.google.android.gms.internal.measurement.i0_2.A(parcel, headerStart);
    }
}
