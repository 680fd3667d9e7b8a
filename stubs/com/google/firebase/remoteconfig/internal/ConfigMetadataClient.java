// Stand-in for the remote config metadata: settings and fetch times kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
