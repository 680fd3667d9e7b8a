/*
 * Immutable parcelable holding two version ints and a name, written as fields 1, 2 and 3 inside
 * one block; VersionInfoCreator reads them back by those same numbers and skips any others.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class VersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public final int versionCode;
    public final int clientVersion;
    public final String versionName;

    public VersionInfo() {
        this(242402501, 242402000, "23.3.0");
    }

    public VersionInfo(final int versionCode, final int clientVersion, final String versionName) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.versionName = versionName;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The value t returns is handed to A after the last field, so a new field must be written
        // between them. The 4 given to C for fields 1 and 2 equals the byte size of the int
        // written next.
        final int t = com.google.android.gms.internal.measurement.i0_2.t(out, 20293);
        com.google.android.gms.internal.measurement.i0_2.C(out, 1, 4);
        out.writeInt(this.versionCode);
        com.google.android.gms.internal.measurement.i0_2.C(out, 2, 4);
        out.writeInt(this.clientVersion);
        com.google.android.gms.internal.measurement.i0_2.o(out, 3, this.versionName);
        com.google.android.gms.internal.measurement.i0_2.A(out, t);
    }
}
