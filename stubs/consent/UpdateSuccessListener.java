// Stand-in for the consent library's update success listener.
package consent;

public interface UpdateSuccessListener {
    void onUpdateSuccess();
}
