// Stand-in for the consent library's error-posting tasks: tells a form listener why no form is shown.
package consent;

import com.google.android.ump.FormError;

public abstract class ErrorTask implements Runnable {
    public final Z2.b_2.a_2 a;
    private final String message;

    protected ErrorTask(Z2.b_2.a_2 listener, String message) {
        a = listener;
        this.message = message;
    }

    @Override
    public void run() {
        a.a(new FormError(3, message));
    }
}
