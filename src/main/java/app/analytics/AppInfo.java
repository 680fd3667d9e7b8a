/*
 * A parcelable record of one app's analytics state: identifiers, install and activity times,
 * consent and ad-tracking flags, version strings, session data, permissions and request-tracking
 * values. Instances are built by one of two constructors, and writeToParcel serializes them.
 * CREATOR, an AppInfoCreator, is what rebuilds them from a parcel. Every field is public and
 * final, so readers use the fields directly and no field can be reassigned after construction.
 * Each value is written under its own numeric field id, so the write order and the ids must stay
 * in step with whatever reads the parcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.i0_2;

import java.util.ArrayList;
import java.util.List;

import common.Checks;
import parcel.ParcelableBase;

public final class AppInfo extends ParcelableBase {
    /**
     * Android finds this field by its name, CREATOR, when it rebuilds instances from a parcel, so
     * it must stay public and static.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();

    public final String appId;
    public final String firebaseInstanceId;
    public final String appName;
    public final long installTime;
    public final String installerPackage;
    public final long lastActivityTime;
    public final long trialStartTime;
    public final String appLocale;
    public final boolean analyticsEnabled;
    public final boolean adIdEnabled;
    public final String appVersion;
    /**
     * Deprecated, yet still written under field id 13; the shorter constructor always sets it to
     * 0.
     */
    @Deprecated
    public final long legacyTimestamp;
    public final long lastDataRefreshTime;
    public final int sessionNumber;
    public final boolean consentGranted;
    public final boolean limitAdTracking;
    public final String buildVersion;
    /**
     * Boxed so it can be absent: when it is null, writeToParcel leaves field 21 out entirely
     * rather than writing false.
     */
    public final Boolean analyticsConsent;
    public final long sessionStartTime;
    /**
     * Both constructors store the caller's list itself, with no copy, so later changes the caller
     * makes to that list show through here.
     */
    public final List<String> permissions;
    public final String installationId;
    public final String userId;
    public final String sessionToken;
    public final String configVersion;
    public final boolean debugEnabled;
    public final long lastConfigFetchTime;
    public final int sampleRate;
    public final String experimentVariant;
    public final int retryCount;
    public final long throttleUntil;
    public final String requestId;
    public final String traceId;

    /**
     * Stores every argument exactly as given, with no check or normalization, including
     * legacyTimestamp and installationId. The parameter order differs from the other constructor:
     * here installTime comes after adIdEnabled, and legacyTimestamp comes after appVersion.
     * Several neighbouring arguments share a type, so arguments placed in the other constructor's
     * order still compile but land in the wrong fields.
     */
    public AppInfo(String appId, String firebaseInstanceId, String appName, String installerPackage, long lastActivityTime,
                   long trialStartTime, String appLocale, boolean analyticsEnabled, boolean adIdEnabled, long installTime,
                   String appVersion, long legacyTimestamp, long lastDataRefreshTime, int sessionNumber, boolean consentGranted,
                   boolean limitAdTracking, String buildVersion, Boolean analyticsConsent, long sessionStartTime,
                   ArrayList<String> permissions, String installationId, String userId, String sessionToken,
                   String configVersion, boolean debugEnabled, long lastConfigFetchTime, int sampleRate,
                   String experimentVariant, int retryCount, long throttleUntil, String requestId, String traceId) {
        this.appId = appId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.appName = appName;
        this.installTime = installTime;
        this.installerPackage = installerPackage;
        this.lastActivityTime = lastActivityTime;
        this.trialStartTime = trialStartTime;
        this.appLocale = appLocale;
        this.analyticsEnabled = analyticsEnabled;
        this.adIdEnabled = adIdEnabled;
        this.appVersion = appVersion;
        this.legacyTimestamp = legacyTimestamp;
        this.lastDataRefreshTime = lastDataRefreshTime;
        this.sessionNumber = sessionNumber;
        this.consentGranted = consentGranted;
        this.limitAdTracking = limitAdTracking;
        this.buildVersion = buildVersion;
        this.analyticsConsent = analyticsConsent;
        this.sessionStartTime = sessionStartTime;
        this.permissions = permissions;
        this.installationId = installationId;
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.configVersion = configVersion;
        this.debugEnabled = debugEnabled;
        this.lastConfigFetchTime = lastConfigFetchTime;
        this.sampleRate = sampleRate;
        this.experimentVariant = experimentVariant;
        this.retryCount = retryCount;
        this.throttleUntil = throttleUntil;
        this.requestId = requestId;
        this.traceId = traceId;
    }

    /**
     * Takes no legacyTimestamp or installationId, so it fixes them to 0 and null. Unlike the other
     * constructor, this one takes installTime directly after appName.
     */
    public AppInfo(String appId, String firebaseInstanceId, String appName, long installTime, String installerPackage,
                   long lastActivityTime, long trialStartTime, String appLocale, boolean analyticsEnabled,
                   boolean adIdEnabled, String appVersion, long lastDataRefreshTime, int sessionNumber,
                   boolean consentGranted, boolean limitAdTracking, String buildVersion, Boolean analyticsConsent,
                   long sessionStartTime, List<String> permissions, String userId, String sessionToken,
                   String configVersion, boolean debugEnabled, long lastConfigFetchTime, int sampleRate,
                   String experimentVariant, int retryCount, long throttleUntil, String requestId, String traceId) {
        // Only this constructor checks appId; the other one stores it as given.
        Checks.checkNotEmpty(appId);

        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so either is stored as null and only a
        // non-empty id is kept.
        this.firebaseInstanceId = TextUtils.isEmpty(firebaseInstanceId) ? null : firebaseInstanceId;
        this.appName = appName;
        this.installTime = installTime;
        this.installerPackage = installerPackage;
        this.lastActivityTime = lastActivityTime;
        this.trialStartTime = trialStartTime;
        this.appLocale = appLocale;
        this.analyticsEnabled = analyticsEnabled;
        this.adIdEnabled = adIdEnabled;
        this.appVersion = appVersion;
        this.legacyTimestamp = 0L;
        this.lastDataRefreshTime = lastDataRefreshTime;
        this.sessionNumber = sessionNumber;
        this.consentGranted = consentGranted;
        this.limitAdTracking = limitAdTracking;
        this.buildVersion = buildVersion;
        this.analyticsConsent = analyticsConsent;
        this.sessionStartTime = sessionStartTime;
        this.permissions = permissions;
        this.installationId = null;
        this.userId = userId;
        this.sessionToken = sessionToken;
        this.configVersion = configVersion;
        this.debugEnabled = debugEnabled;
        this.lastConfigFetchTime = lastConfigFetchTime;
        this.sampleRate = sampleRate;
        this.experimentVariant = experimentVariant;
        this.retryCount = retryCount;
        this.throttleUntil = throttleUntil;
        this.requestId = requestId;
        this.traceId = traceId;
    }

    /**
     * Every write sits between i0_2.t and i0_2.A, and A receives the position that t returned, so
     * a new field must be written between those two calls. Ids go out in ascending order. Ids 17,
     * 20 and 33 are never written. Each fixed-width value is preceded by a call that carries its
     * id and a width of 8 for longs or 4 for ints. Booleans go out as the ints 1 or 0, so
     * consentGranted set to true is written as 1 under id 16.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = i0_2.t(parcel, 20293);
        i0_2.o(parcel, 2, this.appId);
        i0_2.o(parcel, 3, this.firebaseInstanceId);
        i0_2.o(parcel, 4, this.appName);
        i0_2.o(parcel, 5, this.installerPackage);
        i0_2.C(parcel, 6, 8);
        parcel.writeLong(this.lastActivityTime);
        i0_2.C(parcel, 7, 8);
        parcel.writeLong(this.trialStartTime);
        i0_2.o(parcel, 8, this.appLocale);
        i0_2.C(parcel, 9, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        i0_2.C(parcel, 10, 4);
        parcel.writeInt(this.adIdEnabled ? 1 : 0);
        i0_2.C(parcel, 11, 8);
        parcel.writeLong(this.installTime);
        i0_2.o(parcel, 12, this.appVersion);
        i0_2.C(parcel, 13, 8);
        parcel.writeLong(this.legacyTimestamp);
        i0_2.C(parcel, 14, 8);
        parcel.writeLong(this.lastDataRefreshTime);
        i0_2.C(parcel, 15, 4);
        parcel.writeInt(this.sessionNumber);
        i0_2.C(parcel, 16, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        i0_2.C(parcel, 18, 4);
        parcel.writeInt(this.limitAdTracking ? 1 : 0);
        i0_2.o(parcel, 19, this.buildVersion);
        // Copied to a local so that the null test and the unboxing read the same value.
        Boolean bool = this.analyticsConsent;
        if (bool != null) {
            i0_2.C(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        i0_2.C(parcel, 22, 8);
        parcel.writeLong(this.sessionStartTime);
        // The permissions list goes out as a single field under id 23.
        i0_2.q(parcel, 23, this.permissions);
        i0_2.o(parcel, 24, this.installationId);
        i0_2.o(parcel, 25, this.userId);
        i0_2.o(parcel, 26, this.sessionToken);
        i0_2.o(parcel, 27, this.configVersion);
        i0_2.C(parcel, 28, 4);
        parcel.writeInt(this.debugEnabled ? 1 : 0);
        i0_2.C(parcel, 29, 8);
        parcel.writeLong(this.lastConfigFetchTime);
        i0_2.C(parcel, 30, 4);
        parcel.writeInt(this.sampleRate);
        i0_2.o(parcel, 31, this.experimentVariant);
        i0_2.C(parcel, 32, 4);
        parcel.writeInt(this.retryCount);
        i0_2.C(parcel, 34, 8);
        parcel.writeLong(this.throttleUntil);
        i0_2.o(parcel, 35, this.requestId);
        i0_2.o(parcel, 36, this.traceId);
        i0_2.A(parcel, start);
    }
}
