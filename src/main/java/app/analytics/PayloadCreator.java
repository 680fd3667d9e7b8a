/*
 * Rebuilds a PayloadData from a parcel by reading tagged fields until the object's end position.
 * Ids 1, 2, 3, 6 and 7 fill an int, three strings and a long. Ids 4, 5 and 8 fill an optional
 * Long, Float and Double, each of which stays null when its size is zero. A field that never
 * appears keeps its default of 0 or null. If an id appears twice, the later value replaces the
 * earlier one.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop stops at this end offset, so reading ends at this object's boundary even if the
        // parcel holds more data after it.
        int end = ParcelReader.readObjectEnd(parcel);
        int intValue = 0;
        String firstString = null;
        Long optionalLong = null;
        Float optionalFloat = null;
        String secondString = null;
        String thirdString = null;
        Double optionalDouble = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    // A size of zero means the value is absent. Any other size is checked against
                    // 8, the byte width of a long, before the value is read.
                    int longSize = ParcelReader.readSize(parcel, header);
                    if (longSize == 0) {
                        optionalLong = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, longSize, 8);
                        optionalLong = parcel.readLong();
                        break;
                    }
                case 5:
                    int floatSize = ParcelReader.readSize(parcel, header);
                    if (floatSize == 0) {
                        optionalFloat = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, floatSize, 4);
                        optionalFloat = parcel.readFloat();
                        break;
                    }
                case 6:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    int doubleSize = ParcelReader.readSize(parcel, header);
                    if (doubleSize == 0) {
                        optionalDouble = null;
                        break;
                    } else {
                        ParcelReader.checkSize(parcel, doubleSize, 8);
                        optionalDouble = parcel.readDouble();
                        break;
                    }
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still produces a PayloadData.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow field-id order, so longValue (id 3) is passed third even though it is
        // declared last.
        return new PayloadData(intValue, firstString, longValue, optionalLong, optionalFloat, secondString, thirdString, optionalDouble);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PayloadData[size];
    }
}
