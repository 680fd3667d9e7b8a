package app.vision.listeners;


/**
 * Ads initialization callback that does nothing once initialization is done.
 */
public final class SilentCallback implements y1.b_2 {
    @Override
    public void a() {
    }
}
