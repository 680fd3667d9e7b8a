// Stand-in for the shrunk fragment type the host's result loop sees (n_2.w = onActivityResult).
package androidx.fragment.app;

import android.content.Intent;

public interface n_2 {
    void w(int requestCode, int resultCode, Intent data);
}
