// Stand-in for the transport clock.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
