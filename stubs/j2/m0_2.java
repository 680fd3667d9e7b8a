// Stand-in for the consent library's requester (shrunk name): every consent information update succeeds.
package j2;

import android.app.Activity;

import java.util.concurrent.Executor;

import consent.UpdateFailureListener;
import consent.UpdateSuccessListener;

public class m0_2 {
    // Update tasks run on the main looper.
    public final Executor c = K_2.a::post;
    public j0_2 information;

    // Nothing is fetched: consent counts as obtained, a form is loaded, and the success listener is called.
    public void a(Activity activity, com.google.android.ump.ConsentRequestParameters parameters, UpdateSuccessListener success, UpdateFailureListener failure) {
        information.a(parameters);
        success.onUpdateSuccess();
    }
}
