package app.analytics;

import android.content.Context;
import android.content.res.Resources;

/**
 * Helper utility that gets the package name.
 */
public final class PackageNameHelper {

    /**
     * Returns the package that holds resource 2131951681, or the context's package name
     * when that resource is not found.
     */
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            // Only NotFoundException triggers the fallback. Any other exception still reaches the
            // caller.
            resourcePackageName = context.getResources().getResourcePackageName(2131951681);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
