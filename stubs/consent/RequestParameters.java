// Stand-in for the consent library's request parameters under its readable name; Z2.f_2 is the base.
package consent;

public final class RequestParameters extends Z2.f_2 {
    public final DebugSettings debugSettings;

    public RequestParameters(Builder builder) {
        debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        public DebugSettings debugSettings;
    }
}
