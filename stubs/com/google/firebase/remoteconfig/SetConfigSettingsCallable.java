// Stand-in for the remote config set-settings job: stores the minimum fetch interval in the metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCallable(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores only the interval; the library also stores the fetch timeout.
        config.fetchHandler.frcMetadata.frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).commit();
        return null;
    }
}
