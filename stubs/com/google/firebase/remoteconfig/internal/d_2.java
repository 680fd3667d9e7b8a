// Stand-in for the remote config metadata: settings and fetch times kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class d_2 {
    public final SharedPreferences a;

    public d_2(SharedPreferences prefs) {
        a = prefs;
    }
}
