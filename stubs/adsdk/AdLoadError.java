// Stand-in for the mobile-ads load error under another readable name; t1.j_2 is its twin.
package adsdk;

public class AdLoadError extends t1.j_2 {
}
