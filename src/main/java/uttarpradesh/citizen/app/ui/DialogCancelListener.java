/*
 * Dialog click listener that cancels the dialog, whatever button or item was clicked.
 */
package uttarpradesh.citizen.app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
