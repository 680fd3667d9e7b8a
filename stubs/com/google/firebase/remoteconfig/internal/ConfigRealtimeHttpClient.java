// Stand-in for the remote config realtime client: there is no server here, so no update ever arrives.
package com.google.firebase.remoteconfig.internal;

public final class ConfigRealtimeHttpClient {
    public boolean isHttpConnectionRunning;

    // Starts listening after the delay; with no server to reach, it only records that it listens.
    public void makeRealtimeHttpConnection(long retryMilliseconds) {
        isHttpConnectionRunning = true;
    }
}
