// Stand-in for the remote config container: the config values as a JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    public final JSONObject b;

    private b_2(JSONObject configs) {
        b = configs;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static final class a_2 {
        public JSONObject a = new JSONObject();

        // Builds a container holding a copy of the values.
        public b_2 a() throws JSONException {
            return new b_2(new JSONObject(a.toString()));
        }
    }
}
