// Stand-in for FirebaseRemoteConfig: its caches, settings, fetch handler and realtime handler.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler;
    public final ConfigRealtimeHandler configRealtimeHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        // Every step runs on the calling thread; the real class runs its cache and fetch work on a
        // background executor.
        executor = DirectExecutor.INSTANCE;
        fetchedConfigsCache = new ConfigCacheClient();
        activatedConfigsCache = new ConfigCacheClient();
        defaultConfigsCache = new ConfigCacheClient();
        fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
        getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
        configRealtimeHandler = new ConfigRealtimeHandler(new ConfigRealtimeHttpClient());
    }
}
