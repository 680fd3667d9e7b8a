// Stand-in for the consent request parameters (shrunk name); consent.RequestParameters is the readable kind.
package Z2;

public class f_2 {
}
