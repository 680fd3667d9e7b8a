// Stand-in for a consent-library task: loads a fresh consent form after one was shown.
package com.google.android.ump;

public final class LoadFormTask implements Runnable {
    public final ConsentFormStore formStore;

    public LoadFormTask(ConsentFormStore formStore, int kind) {
        this.formStore = formStore;
    }

    @Override
    public void run() {
        formStore.loadForm();
    }
}
