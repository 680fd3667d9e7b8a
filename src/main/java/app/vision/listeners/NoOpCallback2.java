package app.vision.listeners;

/**
 * This does nothing. Use it where a y1.b_2 is required but no follow-up is wanted.
 */
public final class NoOpCallback2 implements y1.b_2 {
    @Override
    public final void a() {
    }
}
