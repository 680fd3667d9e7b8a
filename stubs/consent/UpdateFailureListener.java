// Stand-in for the consent library's update failure listener.
package consent;

import com.google.android.ump.FormError;

public interface UpdateFailureListener {
    void onUpdateFailure(FormError error);
}
