package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import consentimpl.ConsentClient;
import consentimpl.ConsentComponent;
import consentimpl.ConsentRequester;

public final class AdManager {

	public interface Listener {
		/**
		 * Called when the consent flow ends.
		 *
		 * @param formError the error reported by the consent flow
		 */
		void onResult(FormError formError);
	}

	public final ConsentClient client;

	/**
	 * Created on the first getInstance call and reused after that, so the context from that first
	 * call decides which client every caller shares.
	 */
	public static AdManager instance;

	public AdManager(Context context) {
		client = ConsentComponent.from(context).client();
	}

	public static AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager(context);
		}
		return instance;
	}

	public final boolean canRequestAds() {
		return client.getStatus() == 3;
	}

	public final boolean isLoaded() {
		return client.isReady();
	}

	public final void requestAd(Activity activity, Listener listener) {
		ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity);
		// This test device id goes into the debug settings of every consent request.
		debugSettingsBuilder.addTestDeviceHashedId("TEST-DEVICE-HASHED-ID");
		ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
		ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
		builder.setConsentDebugSettings(debugSettings);
		ConsentRequestParameters parameters = new ConsentRequestParameters(builder);
		ConsentClient consentClient = client;
		ConsentUpdateListener consentInfoUpdateListener = new ConsentUpdateListener(activity, listener);
		// Update failures reach the same listener through this holder's onUpdateFailure.
		CallbackHolder holder = new CallbackHolder(listener);
		// Only the requested flag is set under the client lock. Parameters are assigned after the
		// lock is released.
		synchronized (consentClient.lock) {
			consentClient.requested = true;
		}
		consentClient.parameters = parameters;
		ConsentRequester consentExecutor = consentClient.requester;
		// The request runs on the requester's executor, so this method returns before the consent
		// update finishes, and the listener is called later.
		consentExecutor.executor.execute(new Cl(
				consentExecutor,
				activity,
				parameters,
				consentInfoUpdateListener,
				holder));
	}
}
