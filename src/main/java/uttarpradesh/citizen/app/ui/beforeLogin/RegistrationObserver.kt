/*
 * Reacts to RegistrationActivity's LiveData results, first for the OTP request and then for the
 * final registration submit. The OTP step reads a status prefix from the server's string. "-1" or
 * "-2" marks a taken user name or mobile, "1" opens a non-cancelable OTP dialog stored on the
 * activity, and anything else is shown as an error. The dialog stays on the activity so that a
 * failed registration can flag the entered OTP as wrong.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.view.View
import androidx.lifecycle.Observer
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.utility.Utils

// type 0 handles the OTP request result, any other value the registration response
class RegistrationObserver(
    private val activity: RegistrationActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value is ignored in both branches. A non-null value that is not a Resource throws
        // ClassCastException.
        val resource = t as Resource<*>?
        when (type) {
            0 -> if (resource != null) {
                if (resource.status === Resource.Status.SUCCESS && resource.data != null) {
                    val data = resource.data as String?
                    if (data!!.startsWith("-1")) {
                        Utils.showError(activity.binding.userNameInputLayout, activity.getString(R.string.user_exists))
                        activity.binding.progressLayout.progressBar.visibility = View.GONE
                    } else if (data.startsWith("-2")) {
                        Utils.showError(activity.binding.mobileInputLayout, activity.getString(R.string.user_exists_mobile))
                        activity.binding.progressLayout.progressBar.visibility = View.GONE
                    } else if (data.startsWith("1")) {
                        val builder = OTPDialog.Builder(activity)
                        builder.callback = activity
                        activity.dialog = OTPDialog(activity, builder.callback)
                        activity.dialog?.setCancelable(false)
                        activity.dialog?.showMaskedNumber(activity.binding.mobileInputLayout.editText?.text.toString())
                        // The progress bar is left as it is while the dialog is up. The
                        // registration result hides it later.
                        activity.dialog?.show()
                    } else {
                        // Blank server text falls back to the generic api_error string. Otherwise
                        // the server's text is shown as it is.
                        Utils.showError(activity.binding.mobileInputLayout, data.ifBlank { activity.getString(R.string.api_error) })
                        activity.binding.progressLayout.progressBar.visibility = View.GONE
                    }
                } else if (resource.status === Resource.Status.LOADING) {
                    activity.binding.progressLayout.progressBar.visibility = View.VISIBLE
                } else if (resource.status === Resource.Status.ERROR_DISCONNECTED) {
                    Utils.showError(activity.binding.mobileInputLayout, resource.message)
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                } else {
                    Utils.showError(activity.binding.mobileInputLayout, activity.getString(R.string.api_error))
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                }
            }

            else -> if (resource != null) {
                if (resource.status === Resource.Status.SUCCESS && resource.data != null) {
                    val data = resource.data as String?
                    if (data!!.isBlank()) {
                        Utils.showError(activity.binding.rootLayout, activity.getString(R.string.api_error))
                    } else if (data == "1") {
                        Utils.showToast(activity.baseContext, "Registered Successfully!")
                        activity.finish()
                    } else {
                        Utils.showError(activity.binding.rootLayout, data)
                    }
                    // The progress bar is hidden for all three success outcomes, including right
                    // after finish.
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                } else if (resource.status === Resource.Status.LOADING) {
                    activity.binding.progressLayout.progressBar.visibility = View.VISIBLE
                } else {
                    // Any non-success, non-loading status reports its message and flags the open
                    // OTP dialog.
                    Utils.showToast(activity.baseContext, resource.message)
                    activity.binding.progressLayout.progressBar.visibility = View.GONE
                    if (activity.dialog != null) {
                        activity.dialog!!.showOtpError()
                    }
                }
            }
        }
    }
}
