// Stand-in for the consent information under its readable name; j2.j0_2 holds the state and logic.
package consentimpl;

public final class ConsentClient extends j2.j0_2 {
    public final Object lock = e;
    public final ConsentRequester requester;
    public com.google.android.ump.ConsentRequestParameters parameters;

    ConsentClient(ConsentRequester requester, j2.q_2 forms) {
        super(requester, forms);
        this.requester = requester;
    }

    public int getStatus() {
        return b();
    }
}
