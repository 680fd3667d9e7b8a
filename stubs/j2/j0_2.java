// Stand-in for the consent information (shrunk name): the one consent state of the app.
package j2;

public class j0_2 {
    public final m0_2 b;
    public final q_2 c;
    public final Object e = new Object();
    // Whether a consent information update has been requested.
    public boolean requested;
    // Whether a retry of the update is running.
    public boolean g;
    // The parameters of the last update.
    public com.google.android.ump.ConsentRequestParameters h;
    // 0 unknown, 1 not required, 2 required, 3 obtained.
    private int status;

    public j0_2(m0_2 requester, q_2 forms) {
        b = requester;
        c = forms;
    }

    // The consent status.
    public int b() {
        synchronized (e) {
            return status;
        }
    }

    // Whether an update has been requested.
    public boolean c() {
        synchronized (e) {
            return requested;
        }
    }

    // Whether an update has completed, so the consent information is loaded.
    public boolean isReady() {
        return c.c.get() != null;
    }

    // Records a successful update: consent counts as obtained and a form is loaded.
    public void a(com.google.android.ump.ConsentRequestParameters parameters) {
        synchronized (e) {
            h = parameters;
            status = 3;
        }
        c.a();
        c.c.set(this);
    }
}
