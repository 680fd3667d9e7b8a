// Stand-in for the consent library's request parameters: the debug settings.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(Builder builder) {
        debugSettings = builder.debugSettings;
    }

    /**
     * Unlike the consent library's builder, this one has no build() method.
     */
    public static final class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }
    }
}
