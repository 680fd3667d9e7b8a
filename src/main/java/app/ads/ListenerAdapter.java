/*
 * Passes the consent form's dismissal, with its FormError, to an AdManager.Listener, so that
 * listener also learns when the flow ends.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {
	public final AdManager.Listener listener;

	public ListenerAdapter(AdManager.Listener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void onConsentFormDismissed(FormError result) {
		listener.onResult(result);
	}
}
