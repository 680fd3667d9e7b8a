// Stand-in for the mobile-ads load error under its readable name; t1.j_2 is its twin.
package com.google.android.gms.ads;

public class LoadAdError extends t1.j_2 {
}
