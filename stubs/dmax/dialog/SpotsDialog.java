// Stand-in for the SpotsDialog library: a plain progress dialog with a "Loading..." message.
package dmax.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

public final class SpotsDialog extends ProgressDialog {
    private SpotsDialog(Context context) {
        super(context);
        setMessage("Loading...");
    }

    public static final class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context);
        }
    }
}
