package app.ads;

import com.google.android.ump.FormError;

import consent.ConsentForm;

/**
 * Passes a consent form dismissal, with its error, straight to an AdManager.Listener.
 */
public final class ListenerAdapter implements ConsentForm.DismissListener {
	public final AdManager.Listener listener;

	public ListenerAdapter(AdManager.Listener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void onDismissed(FormError result) {
		listener.onResult(result);
	}
}
