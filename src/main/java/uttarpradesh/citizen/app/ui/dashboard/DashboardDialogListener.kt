/*
 * Answers dialog button presses, and the action number picks the screen. Action 0 asks the
 * dashboard's login view model to log out. Any other value starts the dashboard from the feedback
 * screen and then closes that screen. Each cast requires the activity to match its action, or it
 * throws ClassCastException.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.content.DialogInterface
import android.content.Intent
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.feedback.FeedbackActivity

class DashboardDialogListener(private val activity: BaseActivity<*>, private val action: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (action) {

            0 -> {

                with(activity as DashboardActivity) {

                    loginViewModel.logoutRequest()
                }
            }

            else -> {

                with(activity as FeedbackActivity) {

                    Intent(baseContext, DashboardActivity::class.java)
                        .let {

                            startActivity(it)
                        }

                    // Finishing after the start takes the feedback screen off the back stack.
                    finish()
                }
            }
        }
    }
}
