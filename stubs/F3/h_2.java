// Stand-in for the remote config error with its code.
package F3;

public class h_2 extends Exception {
    public final int a;

    public h_2(String message, int code) {
        super(message);
        a = code;
    }
}
