// Stand-in for the consent library's form store (shrunk name): c holds the loaded consent information, d the ready form.
package j2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.ump.ConsentForm;

public final class q_2 {
    public final Executor b = K_2.a::post;
    public final AtomicReference<j0_2> c = new AtomicReference<>();
    public final AtomicReference<ConsentForm> d = new AtomicReference<>();

    // Loads a fresh form; nothing is fetched, the form is ready at once.
    public void a() {
        d.set(new ConsentForm());
    }
}
