package app.analytics;

/**
 * Each slot keeps the case label for one ordinal; slots never assigned stay 0, which matches no
 * case label.
 */
public final class SwitchMapHolder {

    // Maps enum ordinals to the case labels of a switch over Status.
    public static final int[] sSwitchMap = new int[Status.values().length];

    static {
        try {
            sSwitchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sSwitchMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sSwitchMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
