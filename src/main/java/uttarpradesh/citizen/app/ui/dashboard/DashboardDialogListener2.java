/*
 * Dialog click listener whose behavior is chosen by mode: mode 1 returns without touching the
 * dialog, while mode 0 and every other value cancel it, which also fires any cancel listener set
 * on that dialog.
 */
package uttarpradesh.citizen.app.ui.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public DashboardDialogListener2(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                int i2 = DashboardActivity.INITIAL_VALUE;
                dialogInterface.cancel();
                return;
            case 1:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
