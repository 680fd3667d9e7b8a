// Stand-in for the consent library's component: the one consent state of the app, also reached as j2.a_2.a(context).
package consentimpl;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;
    private final j2.q_2 forms = new j2.q_2();
    private final ConsentClient client;

    private ConsentComponent() {
        ConsentRequester requester = new ConsentRequester();
        client = new ConsentClient(requester, forms);
        requester.information = client;
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }

    public ConsentClient client() {
        return client;
    }

    public j2.j0_2 b() {
        return client;
    }

    public j2.q_2 c() {
        return forms;
    }
}
