package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        final int end = ParcelReader.readHeader(in);
        String versionName = null;
        int versionCode = 0;
        int clientVersion = 0;
        while (in.dataPosition() < end) {
            final int header = in.readInt();
            char fieldId;
            if ((fieldId = (char) header) != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        ParcelReader.skipField(in, header);
                    }
                    else {
                        versionName = ParcelReader.readString(in, header);
                    }
                }
                else {
                    clientVersion = ParcelReader.readInt(in, header);
                }
            }
            else {
                versionCode = ParcelReader.readInt(in, header);
            }
        }
        ParcelReader.checkEnd(in, end);
        return new VersionInfo(versionCode, clientVersion, versionName);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new VersionInfo[i];
    }
}
