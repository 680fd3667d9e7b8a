/*
 * An AnalyticsFeature whose isEnabled always returns false and that inherits everything else
 * unchanged.
 */
package app.analytics;

public final class DisabledFeature extends AnalyticsFeature {

    public DisabledFeature(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
