// Stand-in for the consent library's retry success listener (shrunk name): ends the retry.
package J1;

import consent.UpdateSuccessListener;

public final class d_2 implements UpdateSuccessListener {
    public final j2.j0_2 a;

    public d_2(j2.j0_2 information, int kind) {
        a = information;
    }

    @Override
    public void onUpdateSuccess() {
        synchronized (a.e) {
            a.g = false;
        }
    }
}
