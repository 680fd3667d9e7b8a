/*
 * Carries an ad request's unit id, timestamp, correlation data, extras bundle and four string keys
 * through a parcel. writeToParcel tags each value with a field id from 1 to 8, and
 * AdRequestParcelCreator reads the same ids back into the constructor, so the two must change
 * together.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

public final class AdRequestParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcelCreator();
    /**
     * timestamp and adInfo are not final, so they can be changed after construction, and whatever
     * they hold at write time is what gets written.
     */
    public long timestamp;
    public final String adUnitId;
    public final Bundle extras;
    public final String hintKey;
    public CorrelationRequest adInfo;
    public final String mediationKey;
    public final String requestToken;
    public final String sessionId;

    public AdRequestParcel2(String adUnitId, long timestamp, CorrelationRequest adInfo, Bundle extras, String requestToken, String sessionId, String mediationKey, String hintKey) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.adInfo = adInfo;
        this.extras = extras;
        this.requestToken = requestToken;
        this.sessionId = sessionId;
        this.mediationKey = mediationKey;
        this.hintKey = hintKey;
    }

    @Override // safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from t is held until A runs after the last field, so every field write must
        // sit between these two calls.
        int headerStart = com.google.android.gms.internal.measurement.i0_2.t(parcel, 20293);
        com.google.android.gms.internal.measurement.i0_2.o(parcel, 1, this.adUnitId);
        long j = this.timestamp;
        // The third argument follows the width of the value written next: 8 here before writeLong,
        // 4 before writeInt in IntParcel.
        com.google.android.gms.internal.measurement.i0_2.C(parcel, 2, 8);
        parcel.writeLong(j);
        com.google.android.gms.internal.measurement.i0_2.n(parcel, 3, this.adInfo, i);
        com.google.android.gms.internal.measurement.i0_2.k(parcel, 4, this.extras);
        com.google.android.gms.internal.measurement.i0_2.o(parcel, 5, this.requestToken);
        com.google.android.gms.internal.measurement.i0_2.o(parcel, 6, this.sessionId);
        com.google.android.gms.internal.measurement.i0_2.o(parcel, 7, this.mediationKey);
        com.google.android.gms.internal.measurement.i0_2.o(parcel, 8, this.hintKey);
        com.google.android.gms.internal.measurement.i0_2.A(parcel, headerStart);
    }
}
