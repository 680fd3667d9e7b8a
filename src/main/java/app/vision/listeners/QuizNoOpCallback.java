package app.vision.listeners;


/**
 * Dialog callback that does nothing when the dialog is done.
 */
public final class QuizNoOpCallback implements y1.b_2 {
    @Override
    public void a() {
    }
}
