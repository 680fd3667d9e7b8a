/*
 * Holds the parameters of one ad request in final fields and writes them to a Parcel as 26
 * numbered fields, from versionCode as 1 to lastUpdateTime as 26, in the same order as the
 * constructor parameters. The constructor replaces a null extras, networkExtras or testDevices
 * with an empty container, so those three are never null afterwards. Every other reference field
 * keeps whatever was passed, including null. equals and hashCode each cover the same 25 of the 26
 * fields.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.i0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.ObjectUtils;
import parcels.BaseParcelable;
import util.BundleUtils;

public final class AdRequestParcel extends BaseParcelable {
    /**
     * Android uses this Parcelable.Creator to rebuild an AdRequestParcel from a Parcel, so it has
     * to agree with the field numbers written in writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final ContentInfoParcel contentInfo;
    public final Bundle extras;
    public final String appSignature;
    public final int versionCode;
    public final boolean forceRefresh;
    public final Location location;
    public final String mediationTag;
    public final int genderCode;
    public final String requestAgent;
    public final String pageUrl;
    public final List categories;
    public final int sessionFlags;
    public final Bundle networkExtras;
    public final int requestFlags;
    /**
     * Although deprecated, this is still written as field 4, compared in equals and hashed.
     */
    @Deprecated
    public final int legacyFlags;
    /**
     * Still written as field 18, as an int 1 or 0, and still compared in equals.
     */
    @Deprecated
    public final boolean legacyManualImpression;
    /**
     * Still written as field 2 with size 8, and it still takes part in equality and hashing.
     */
    @Deprecated
    public final long timestampMillis;
    public final int flags;
    public final boolean testMode;
    public final long lastUpdateTime;
    public final Bundle customTargeting;
    public final List testDevices;
    public final AdSizeParcel adSize;
    public final String contentUrl;
    public final String publisherId;
    public final List keywords;

    /**
     * The parameters follow field-number order. A new field therefore needs its parameter, its
     * writeToParcel entry, its equals term and its hashCode slot added together.
     */
    public AdRequestParcel(
            int versionCode,
            long timestampMillis,
            Bundle extras,
            int legacyFlags,
            List keywords,
            boolean testMode,
            int sessionFlags,
            boolean forceRefresh,
            String requestAgent,
            AdSizeParcel adSize,
            Location location,
            String contentUrl,
            Bundle networkExtras,
            Bundle customTargeting,
            List categories,
            String publisherId,
            String appSignature,
            boolean legacyManualImpression,
            ContentInfoParcel contentInfo,
            int requestFlags,
            String mediationTag,
            List testDevices,
            int genderCode,
            String pageUrl,
            int flags,
            long lastUpdateTime) {
        this.versionCode = versionCode;
        this.timestampMillis = timestampMillis;
        // Because this defaults to an empty Bundle, readers of extras need no null check.
        // networkExtras and testDevices are treated the same way below, but customTargeting,
        // keywords and categories stay null when null is passed.
        this.extras = extras == null ? new Bundle() : extras;
        this.legacyFlags = legacyFlags;
        this.keywords = keywords;
        this.testMode = testMode;
        this.sessionFlags = sessionFlags;
        this.forceRefresh = forceRefresh;
        this.requestAgent = requestAgent;
        this.adSize = adSize;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = customTargeting;
        this.categories = categories;
        this.publisherId = publisherId;
        this.appSignature = appSignature;
        this.legacyManualImpression = legacyManualImpression;
        this.contentInfo = contentInfo;
        this.requestFlags = requestFlags;
        this.mediationTag = mediationTag;
        this.testDevices = testDevices == null ? new ArrayList() : testDevices;
        this.genderCode = genderCode;
        this.pageUrl = pageUrl;
        this.flags = flags;
        this.lastUpdateTime = lastUpdateTime;
    }

    // contentInfo takes no part in equality or the hash code.
    @Override
    public final boolean equals(Object obj) {
        // A null obj also fails instanceof, so equals(null) returns false.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles are compared through BundleUtils.equalBundles, other references through
        // ObjectUtils.equal, and primitives with ==. The terms short-circuit in field order, so
        // the first mismatch ends the check.
        return this.versionCode == adRequestParcel.versionCode && this.timestampMillis == adRequestParcel.timestampMillis && BundleUtils.equalBundles(this.extras, adRequestParcel.extras) && this.legacyFlags == adRequestParcel.legacyFlags && ObjectUtils.equal(this.keywords, adRequestParcel.keywords) && this.testMode == adRequestParcel.testMode && this.sessionFlags == adRequestParcel.sessionFlags && this.forceRefresh == adRequestParcel.forceRefresh && ObjectUtils.equal(this.requestAgent, adRequestParcel.requestAgent) && ObjectUtils.equal(this.adSize, adRequestParcel.adSize) && ObjectUtils.equal(this.location, adRequestParcel.location) && ObjectUtils.equal(this.contentUrl, adRequestParcel.contentUrl) && BundleUtils.equalBundles(this.networkExtras, adRequestParcel.networkExtras) && BundleUtils.equalBundles(this.customTargeting, adRequestParcel.customTargeting) && ObjectUtils.equal(this.categories, adRequestParcel.categories) && ObjectUtils.equal(this.publisherId, adRequestParcel.publisherId) && ObjectUtils.equal(this.appSignature, adRequestParcel.appSignature) && this.legacyManualImpression == adRequestParcel.legacyManualImpression && this.requestFlags == adRequestParcel.requestFlags && ObjectUtils.equal(this.mediationTag, adRequestParcel.mediationTag) && ObjectUtils.equal(this.testDevices, adRequestParcel.testDevices) && this.genderCode == adRequestParcel.genderCode && ObjectUtils.equal(this.pageUrl, adRequestParcel.pageUrl) && this.flags == adRequestParcel.flags && this.lastUpdateTime == adRequestParcel.lastUpdateTime;
    }

    @Override
    public final int hashCode() {
        // There are 25 slots for 26 fields because contentInfo is left out. Slots 0 to 17 are
        // field numbers 1 to 18 minus one, and slots 18 to 24 are fields 20 to 26 minus two; for
        // example, requestFlags (field 20) sits at index 18.
        Object[] objArr = new Object[25];
        objArr[0] = Integer.valueOf(this.versionCode);
        objArr[1] = Long.valueOf(this.timestampMillis);
        objArr[2] = this.extras;
        objArr[3] = Integer.valueOf(this.legacyFlags);
        objArr[4] = this.keywords;
        objArr[5] = Boolean.valueOf(this.testMode);
        objArr[6] = Integer.valueOf(this.sessionFlags);
        objArr[7] = Boolean.valueOf(this.forceRefresh);
        objArr[8] = this.requestAgent;
        objArr[9] = this.adSize;
        objArr[10] = this.location;
        objArr[11] = this.contentUrl;
        objArr[12] = this.networkExtras;
        objArr[13] = this.customTargeting;
        objArr[14] = this.categories;
        objArr[15] = this.publisherId;
        objArr[16] = this.appSignature;
        objArr[17] = Boolean.valueOf(this.legacyManualImpression);
        objArr[18] = Integer.valueOf(this.requestFlags);
        objArr[19] = this.mediationTag;
        objArr[20] = this.testDevices;
        objArr[21] = Integer.valueOf(this.genderCode);
        objArr[22] = this.pageUrl;
        objArr[23] = Integer.valueOf(this.flags);
        objArr[24] = Long.valueOf(this.lastUpdateTime);
        // Arrays.hashCode combines the element hashes in order, so swapping two slots changes the
        // result even when the values are equal.
        return Arrays.hashCode(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from t is kept and passed to A only after field 26 is written, so no field
        // write may be moved after that final call.
        int header = i0_2.t(parcel, 20293);
        // Each fixed-size value is preceded by a call to C with its field number and byte size: 4
        // for ints and booleans, and 8 for the two longs, fields 2 and 26.
        i0_2.C(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        i0_2.C(parcel, 2, 8);
        parcel.writeLong(this.timestampMillis);
        i0_2.k(parcel, 3, this.extras);
        i0_2.C(parcel, 4, 4);
        parcel.writeInt(this.legacyFlags);
        i0_2.q(parcel, 5, this.keywords);
        i0_2.C(parcel, 6, 4);
        // Booleans are written as the int 1 for true and 0 for false.
        parcel.writeInt(this.testMode ? 1 : 0);
        i0_2.C(parcel, 7, 4);
        parcel.writeInt(this.sessionFlags);
        i0_2.C(parcel, 8, 4);
        parcel.writeInt(this.forceRefresh ? 1 : 0);
        i0_2.o(parcel, 9, this.requestAgent);
        // Nested parcelables receive the same flags argument i that this method was given.
        i0_2.n(parcel, 10, this.adSize, i);
        i0_2.n(parcel, 11, this.location, i);
        i0_2.o(parcel, 12, this.contentUrl);
        i0_2.k(parcel, 13, this.networkExtras);
        i0_2.k(parcel, 14, this.customTargeting);
        i0_2.q(parcel, 15, this.categories);
        i0_2.o(parcel, 16, this.publisherId);
        i0_2.o(parcel, 17, this.appSignature);
        i0_2.C(parcel, 18, 4);
        parcel.writeInt(this.legacyManualImpression ? 1 : 0);
        // contentInfo is written as field 19 even though equals and hashCode ignore it, so two
        // requests that are equal can still produce different parcels.
        i0_2.n(parcel, 19, this.contentInfo, i);
        i0_2.C(parcel, 20, 4);
        parcel.writeInt(this.requestFlags);
        i0_2.o(parcel, 21, this.mediationTag);
        i0_2.q(parcel, 22, this.testDevices);
        i0_2.C(parcel, 23, 4);
        parcel.writeInt(this.genderCode);
        i0_2.o(parcel, 24, this.pageUrl);
        i0_2.C(parcel, 25, 4);
        parcel.writeInt(this.flags);
        i0_2.C(parcel, 26, 8);
        parcel.writeLong(this.lastUpdateTime);
        i0_2.A(parcel, header);
    }
}
