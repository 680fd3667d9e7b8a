/*
 * Completion callback for remote config activation tasks: whatever the task's outcome, it passes
 * its owning application to applyRemoteConfig, which resolves the banner flag again.
 */
package app.elradex.harpchristsmallchoir;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchListener implements OnCompleteListener<Boolean> {

    public final FenrovioApplication owner;

    public ConfigFetchListener(FenrovioApplication owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        FenrovioApplication.applyRemoteConfig(owner);
    }
}
