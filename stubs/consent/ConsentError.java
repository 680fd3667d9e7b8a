// Stand-in for the consent library's form error: a is the code, b the message.
package consent;

public final class ConsentError {
    public final int a;
    public final String b;

    public ConsentError(int code, String message) {
        a = code;
        b = message;
    }
}
