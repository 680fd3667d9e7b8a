// Stand-in for a unit of event store work.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface StoreTask {
    Object run();
}
