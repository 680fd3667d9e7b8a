// Stand-in for the AppCompat AlertDialog: the platform AlertDialog with a builder that keeps its custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    /** The builder's settings; i is the custom view. */
    public static final class Params {
        public View i;
    }

    public static class Builder {
        public final Params a = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            a.i = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new b_2(context);
            if (a.i != null) dialog.setView(a.i);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
