// Stand-in for AndroidX WorkerParameters: carries nothing here.
package androidx.work;

public final class WorkerParameters {
    /**
     * Holds nothing; the real parameters carry the work id, input data and tags.
     */
    WorkerParameters() {
    }
}
