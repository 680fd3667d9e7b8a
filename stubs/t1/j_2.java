// Stand-in for the mobile-ads load error (shrunk name): code, message, domain.
package t1;

public class j_2 {
    public int b;
    public String c;
    public String d;
}
