// Stand-in for the AppCompat AlertDialog: the platform AlertDialog with a builder that keeps its custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    /** The builder's settings: the custom view. */
    public static final class Params {
        public View view;
    }

    public static class Builder {
        public final Params params = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            // Only the custom view reaches the dialog; AppCompat's create also applies title,
            // buttons and cancelable.
            if (params.view != null) dialog.setView(params.view);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
