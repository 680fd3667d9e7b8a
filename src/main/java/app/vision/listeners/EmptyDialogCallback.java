package app.vision.listeners;

/**
 * This callback has an empty body. It suits callers that must pass a y1.b_2 but want nothing to
 * happen.
 */
public final class EmptyDialogCallback implements y1.b_2 {
    @Override
    public final void a() {
    }
}
