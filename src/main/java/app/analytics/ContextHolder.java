/*
 * Keeps the application context of the given context, checking both that context and its
 * application context with Preconditions.checkNotNull first.
 */
package app.analytics;

import android.content.Context;

import app.analytics.Preconditions;

public final class ContextHolder {

    public final Context appContext;

    public ContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
