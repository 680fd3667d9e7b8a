// Stand-in for the consent library's form store: the loaded consent information and the ready form.
package com.google.android.ump;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormStore {
    public final Executor executor = MainThread.handler::post;
    public final AtomicReference<ConsentInformation> loadedInformation = new AtomicReference<>();
    public final AtomicReference<ConsentForm> form = new AtomicReference<>();

    // Loads a fresh form; nothing is fetched, the form is ready at once.
    public void loadForm() {
        form.set(new ConsentForm());
    }
}
