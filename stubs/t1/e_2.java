// Stand-in for the mobile-ads ad request (shrunk name); a request carries nothing here.
package t1;

public class e_2 {
    public e_2(a_2 builder) {
    }

    // The request builder.
    public static class a_2 {
    }
}
