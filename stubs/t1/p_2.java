// Stand-in for the mobile-ads video controller (shrunk name); it only keeps the video handle it is given.
package t1;

public final class p_2 {
    public Object a;

    public void a(Object videoHandle) {
        a = videoHandle;
    }
}
