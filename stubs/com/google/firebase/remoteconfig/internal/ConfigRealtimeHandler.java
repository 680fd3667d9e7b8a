// Stand-in for the remote config realtime handler: its listeners and its update client.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigRealtimeHandler {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public final ConfigRealtimeHttpClient configRealtimeHttpClient;

    public ConfigRealtimeHandler(ConfigRealtimeHttpClient configRealtimeHttpClient) {
        this.configRealtimeHttpClient = configRealtimeHttpClient;
    }
}
