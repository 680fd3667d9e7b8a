/*
 * Rebuilds an OptionsParcel from a Parcel by scanning field headers up to the object's end
 * position. It reads three boolean flags and skips unknown fields, so any flag missing from the
 * parcel stays false.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        // Fields 2, 3 and 4 hold the flags; any other field is skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field number; for
            // example, a header of 0x00040003 gives 3 and sets second.
            char c = (char) readInt;
            if (c == 2) {
                // If a field number repeats, the later read is assigned last and overwrites the
                // earlier value.
                first = ParcelReader.readBoolean(parcel, readInt);
            } else if (c == 3) {
                second = ParcelReader.readBoolean(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                third = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new OptionsParcel(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OptionsParcel[i];
    }
}
