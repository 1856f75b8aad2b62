/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
