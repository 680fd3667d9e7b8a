/*
 * On initialization, records the device's current time-zone offset in minutes and a lowercase
 * language-country locale tag.
 */
package app.analytics;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import textutil.StringHelper;

public final class EnvironmentInfo extends InitializableComponent {
    public String localeTag;
    public long cachedValueTime;
    public long timeZoneOffsetMinutes;
    public Boolean cachedValue;
    public AccountManager accountManager;

    public EnvironmentInfo(AppServices services) {
        super(services);
    }

    @Override
    public final boolean onInitialize() {
        // The offset comes from a Calendar for the current instant, so a later change of zone or
        // daylight saving is not reflected in the stored value. For example, UTC+1 with daylight
        // saving active gives 3,600,000 + 3,600,000 ms, which is stored as 120 minutes.
        Calendar calendar = Calendar.getInstance();
        // Zone offset plus daylight-saving offset, converted to minutes.
        this.timeZoneOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Both parts are lowercased with Locale.ENGLISH, so the default locale's case rules cannot
        // change them; for en_US the parts are "en" and "us" around the hyphen.
        this.localeTag = StringHelper.concat(language.toLowerCase(locale2), "-", locale.getCountry().toLowerCase(locale2));
        return false;
    }
}
