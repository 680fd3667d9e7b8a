/*
 * Hands the app's result listener on to the consent form step once consent information has
 * refreshed. It keeps the activity and the listener, and the success callback passes both to
 * loadAndShowConsentFormIfRequired, with the listener wrapped in ListenerAdapter so the form's
 * outcome reaches it.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * After a successful consent update, shows the consent form when one is required; the flow ends
 * in the listener either way.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
	public final Activity activity;
	public final AdManager.Listener listener;

	public ConsentUpdateListener(Activity activity, AdManager.Listener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ListenerAdapter(listener));
	}
}
