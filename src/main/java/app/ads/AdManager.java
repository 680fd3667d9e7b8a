package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentRequester;
import com.google.android.ump.ConsentUpdateTask;
import com.google.android.ump.FormError;

public final class AdManager {

	public interface Listener {
		/**
		 * Called when the consent flow ends.
		 *
		 * @param formError the error reported by the consent flow
		 */
		void onResult(FormError formError);
	}

	public final ConsentInformation consentInformation;

	/**
	 * Created on the first getInstance call and reused after that, so the context from that first
	 * call decides which consent information every caller shares.
	 */
	public static AdManager instance;

	public AdManager(Context context) {
		consentInformation = ConsentComponent.from(context).getConsentInformation();
	}

	public static AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager(context);
		}
		return instance;
	}

	public final boolean canRequestAds() {
		return consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
	}

	public final boolean isLoaded() {
		return consentInformation.isConsentFormAvailable();
	}

	public final void requestAd(Activity activity, Listener listener) {
		ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity);
		// This test device id goes into the debug settings of every consent request.
		debugSettingsBuilder.addTestDeviceHashedId("TEST-DEVICE-HASHED-ID");
		ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
		ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
		builder.setConsentDebugSettings(debugSettings);
		ConsentRequestParameters parameters = new ConsentRequestParameters(builder);
		ConsentUpdateListener consentInfoUpdateListener = new ConsentUpdateListener(activity, listener);
		// Update failures reach the same listener through this holder's onConsentInfoUpdateFailure.
		CallbackHolder holder = new CallbackHolder(listener);
		// Only the requested flag is set under the consent lock. Parameters are assigned after the
		// lock is released.
		synchronized (consentInformation.lock) {
			consentInformation.requested = true;
		}
		consentInformation.parameters = parameters;
		ConsentRequester requester = consentInformation.requester;
		// The request runs on the requester's executor, so this method returns before the consent
		// update finishes, and the listener is called later.
		requester.executor.execute(new ConsentUpdateTask(
				requester,
				activity,
				parameters,
				consentInfoUpdateListener,
				holder));
	}
}
