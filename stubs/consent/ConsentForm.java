// Stand-in for the consent form: showing it reports dismissed with no error.
package consent;

import android.app.Activity;

import com.google.android.ump.FormError;

import consentimpl.ConsentComponent;

public final class ConsentForm implements Z2.b_2 {
    // Shows the stored form when consent is required (status 2); otherwise reports dismissed with no error at once.
    public static void loadAndShowIfRequired(Activity activity, DismissListener listener) {
        ConsentComponent component = ConsentComponent.from(activity);
        Z2.b_2 form = component.c().d.get();
        if (component.client().getStatus() == 2 && form != null) {
            form.a(activity, listener);
        } else {
            listener.onDismissed(null);
        }
    }

    // The user closes the form at once: on the main looper the listener hears "dismissed" with no error.
    @Override
    public void a(Activity activity, Z2.b_2.a_2 listener) {
        j2.K_2.a.post(() -> listener.a(null));
    }

    public interface DismissListener extends Z2.b_2.a_2 {
        void onDismissed(FormError error);

        @Override
        default void a(FormError error) {
            onDismissed(error);
        }
    }
}
