/*
 * Runs one of four actions on a single stored target, chosen by an integer kind that is fixed at
 * construction. This lets one Runnable class be posted for several unrelated jobs. run() casts the
 * target to the type that its kind expects. A mismatched pair therefore fails with
 * ClassCastException only when run() executes, not when the object is built.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.tj;

import common.AdLog;
import service.ServiceConnector;
import tasks.TaskRunnable;
import view.BannerAdView;
import work.TaskQueue;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Untyped so that one field can carry any of the four targets, each cast per kind inside
     * run().
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 calls i(1) on a remote object, kind 1 pauses a banner's ad manager and kind 2
        // reports a disconnect. Any other value, including negatives, queues TaskRunnable kind 9
        // on a TaskQueue's executor.
        switch (kind) {
            case 0:
                tj remote = (tj) target;
                // A null remote is skipped silently, and a RemoteException is logged as a warning,
                // so a failed remote call does not escape run().
                if (remote != null) {
                    try {
                        remote.i(1);
                        break;
                    } catch (RemoteException e) {
                        AdLog.warning("#007 Could not call remote method.", e);
                        break;
                    }
                }
                break;
            case 1:
                try {
                    BannerAdView adView = (BannerAdView) target;
                    AdViewController controller = adView.controller;
                    // getClass() only serves as a null check: a null controller throws
                    // NullPointerException before adManager is read.
                    controller.getClass();
                    try {
                        AdManagerProxy adManager = controller.adManager;
                        // Without an ad manager there is nothing to pause, and the case ends
                        // quietly.
                        if (adManager != null) {
                            adManager.pause();
                            break;
                        }
                    } catch (RemoteException e) {
                        AdLog.warning("#007 Could not call remote method.", e);
                        break;
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException anywhere in the pause path is handed to
                    // fi.a(context).b under the label "BaseAdView.pause" instead of propagating.
                    fi.a(((BannerAdView) target).getContext()).b("BaseAdView.pause", e);
                    break;
                }
                break;
            case 2:
                ((ServiceConnector) target).handleError(2, "Service disconnected");
                break;
            default:
                TaskQueue queue = (TaskQueue) target;
                // Same null-check idiom: a null queue throws here, before anything is submitted to
                // the executor.
                queue.getClass();
                queue.executor.execute(new TaskRunnable(queue, 9));
                break;
        }
    }
}
