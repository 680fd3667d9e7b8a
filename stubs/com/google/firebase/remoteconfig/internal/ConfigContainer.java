// Stand-in for the remote config container: the config values as a JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values only; the library's container also holds fetch time and metadata.
 */
public final class ConfigContainer {
    private final JSONObject configsJson;

    private ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        // Builds a container holding a copy of the values.
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
