/*
 * Reacts to login LiveData results posted as Resource values, driving the progress bar, the error
 * display and the OTP dialog on the owning LoginActivity. The check step reads the server's string
 * to decide whether the number is unregistered or may go on to OTP entry. The final step saves the
 * session into shared preferences and closes the activity with RESULT_OK. The OTP dialog built in
 * the check step is kept on the activity, so a failed final login can mark the OTP as wrong.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import java.util.Calendar
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.utility.Utils

// type 0 handles the login check result, any other value the final login response
class LoginObserver(private val activity: LoginActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value stays null and is skipped by every branch below. A non-null value that is
        // not a Resource throws ClassCastException.
        val resource = t as Resource<*>?
        when (type) {
            0 -> {
                if (resource != null && resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    val message = resource.data as String
                    // "0" means the number is not registered: the register button is clicked in
                    // code, so its listener runs before the toast is shown.
                    if (message.equals("0")) {
                        activity.binding.registerButton.performClick()
                        activity.binding.progressLayout.progressBar.visibility = View.GONE
                        Utils.showToast(activity, activity.getString(R.string.unregistered_user))
                    } else if (message.equals("1")) {
                        // Only login type "O" opens the dialog. For any other type, and for any
                        // reply other than "0" or "1", nothing happens and the progress bar is not
                        // hidden.
                        if (activity.viewModel.loginType.equals("O")) {
                            val builder = OTPDialog.Builder(activity)
                            // The activity is the dialog's callback, so the OTP typed into the
                            // dialog flows back to LoginActivity for the final login call.
                            builder.callback = activity
                            activity.otpDialog = OTPDialog(activity, builder.callback)
                            activity.otpDialog?.setCancelable(false)
                            activity.otpDialog?.showMaskedNumber(activity.binding.mobileInputLayout.editText?.text.toString())
                            activity.otpDialog?.show()
                        }
                    }
                } else if (resource != null && resource.status == Resource.Status.LOADING) {
                    activity.binding.progressLayout.progressBar.visibility = View.VISIBLE
                } else if (resource != null) {
                    Utils.showError(activity.binding.rootLayout, resource.message)
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                }
            }

            else -> {
                if (resource != null && resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    val model = resource.data as LoginModel
                    // If getInstance returns null, the safe calls skip every write below and the
                    // activity still finishes.
                    val preferences: PreferenceUtility? = PreferenceUtility.getInstance(
                        activity.baseContext
                    )
                    // Each value is written through its own editor and apply, so these are
                    // separate asynchronous commits.
                    preferences?.getPreferences()?.edit()?.putString("token", model.accessToken)?.apply()
                    preferences?.getPreferences()?.edit()?.putString("userName", model.userName)?.apply()
                    preferences?.getPreferences()?.edit()?.putString("mobile", model.MOBILE)?.apply()
                    preferences?.getPreferences()?.edit()?.putString("email", model.EMAIL)?.apply()

                    // expires is added to the current time as a count of seconds. For example,
                    // 3600 at 10:00:00 stores the epoch millis for 11:00:00.
                    val now = Calendar.getInstance()
                    now.add(Calendar.SECOND, model.expires.toInt())
                    preferences?.getPreferences()?.edit()?.putLong("expires", now.timeInMillis)?.apply()

                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else if (resource != null && resource.status == Resource.Status.LOADING) {
                    activity.binding.progressLayout.progressBar.visibility = View.VISIBLE
                } else if (resource != null) {
                    Utils.showToast(activity.baseContext, resource.message)
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                    // The dialog from the check step may still be open. It is told to show an OTP
                    // error so the user can retry there.
                    if (activity.otpDialog != null) {
                        activity.otpDialog!!.showOtpError()
                    }
                }
            }
        }
    }
}
