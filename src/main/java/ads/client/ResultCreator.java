/*
 * Rebuilds a CorrelationRequest from a Parcel in ParcelReader's field-tagged layout. A leading
 * header gives the end position, and each field follows as a tagged header plus its value. Tags 1
 * to 5 fill the code, two strings, a nested request and a binder. Unknown tags are skipped, and
 * absent fields keep 0 or null.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        CorrelationRequest correlationRequest = null;
        String firstText = null;
        String secondText = null;
        int code = 0;
        // Reads until the end position from the header; a repeated tag lets its last value win.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field tag, while ParcelReader receives
            // the full header.
            switch ((char) header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    correlationRequest = ParcelReader.readParcelable(parcel, header, CorrelationRequest.CREATOR);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CorrelationRequest(code, firstText, secondText, correlationRequest, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CorrelationRequest[size];
    }
}
