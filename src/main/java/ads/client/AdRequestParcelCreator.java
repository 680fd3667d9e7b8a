/*
 * Rebuilds an AdRequestParcel2 from a parcel by scanning field headers up to the end offset that
 * validateObjectHeader returns. Each header's id picks the field to fill; ids it does not know are
 * skipped, and fields never seen keep null or 0. The collected values then go to the constructor
 * in its own parameter order, not the id order.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdRequestParcel2[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String adUnitId = null;
        Bundle extras = null;
        CorrelationRequest adInfo = null;
        String requestToken = null;
        String sessionId = null;
        String mediationKey = null;
        String hintKey = null;
        long timestamp = 0;
        // If a field id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field id; a header whose low
            // 16 bits are 3 fills adInfo whatever its upper bits hold.
            switch ((char) readInt) {
                case 1:
                    adUnitId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    adInfo = SafeParcelReader.createParcelable(parcel, readInt, CorrelationRequest.CREATOR);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 5:
                    requestToken = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    sessionId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    mediationKey = SafeParcelReader.createString(parcel, readInt);
                    break;
                // '\b' is char 8, so this case is field id 8, hintKey.
                case '\b':
                    hintKey = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel2(adUnitId, timestamp, adInfo, extras, requestToken, sessionId, mediationKey, hintKey);
    }
}
