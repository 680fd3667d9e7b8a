// Stand-in for the Firebase direct executor: runs each job at once on the calling thread.
package m3;

import java.util.concurrent.Executor;

public enum p_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
