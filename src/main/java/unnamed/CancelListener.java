/*
 * Negative button of the discard dialogs: only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    public CancelListener(int kind) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
