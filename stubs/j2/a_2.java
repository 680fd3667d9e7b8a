// Stand-in for the consent library's entry point (shrunk name); the same component as consentimpl.ConsentComponent.
package j2;

import android.content.Context;

import consentimpl.ConsentComponent;

public final class a_2 {
    public static ConsentComponent a(Context context) {
        return ConsentComponent.from(context);
    }
}
