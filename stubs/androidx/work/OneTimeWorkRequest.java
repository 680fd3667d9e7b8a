// Stand-in for AndroidX OneTimeWorkRequest: the worker class to run once.
package androidx.work;

public final class OneTimeWorkRequest {
    /**
     * Only the worker class is kept; the real request also carries an id, constraints and input
     * data.
     */
    final Class<? extends Worker> workerClass;

    private OneTimeWorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
