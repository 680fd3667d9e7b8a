package app.vision.listeners;

import dialogs.DialogCallback;

/**
 * Dialog callback that does nothing when the dialog is done.
 */
public final class SilentCallback implements DialogCallback {
    @Override
    public void onDone() {
    }
}
