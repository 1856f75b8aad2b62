/*
 * Handles dashboard menu taps. Action 0 opens the call-us screen, and any other action asks the
 * user to confirm logout. Confirming hands off to DashboardDialogListener with action 0, which
 * performs the logout. Both branches return true, which marks the tap as consumed.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.callus.CallUsActivity

class DashboardMenuItemListener(private val activity: DashboardActivity, private val action: Int) :
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (action) {

            0 -> {

                Intent(activity, CallUsActivity::class.java)
                    .let {

                        activity.startActivity(it)
                    }

                return true
            }

            else -> {

                // Because the dialog is not cancelable, back presses and outside touches do not
                // close it. Only the two buttons do.
                AlertDialog.Builder(activity)

                    .setMessage(activity.getString(R.string.message_logout_confirmation))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.action_okay),DashboardDialogListener(activity, 0))
                    .setNegativeButton(activity.getString(R.string.action_cancel),DashboardDialogListener2(0))
                    .show()

                return true
            }
        }
    }
}
