/*
 * Routes taps on the login screen by a fixed type code. Code 0 opens registration, codes 1 and 3
 * switch the screen to OTP login, and codes 2 and 4 switch it to password login.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.content.Intent
import android.view.View

class LoginClickListener(private val activity: LoginActivity, private val type: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val intent = Intent(activity, RegistrationActivity::class.java)
                activity.startActivity(intent)
            }

            1 -> {
                activity.showOtpLogin()
            }

            2 -> {
                activity.showPasswordLogin()
            }

            3 -> {
                activity.showOtpLogin()
            }

            4 -> {
                activity.showPasswordLogin()
            }

            else -> {
                activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            }
        }
    }
}
