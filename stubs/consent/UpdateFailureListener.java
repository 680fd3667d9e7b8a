// Stand-in for the consent library's update failure listener.
package consent;

public interface UpdateFailureListener {
    void onUpdateFailure(ConsentError error);
}
