/*
 * Rebuilds a ResponseParams from a parcel: field ids 1 and 2 are ints, 3 a string and 4 a long,
 * all other ids are skipped, and absent fields stay 0 or null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ResponseParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ResponseParams[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        long longValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                secondInt = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 3) {
                stringValue = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                longValue = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the long before the string, the reverse of their field ids 3 and
        // 4.
        return new ResponseParams(firstInt, secondInt, longValue, stringValue);
    }
}
