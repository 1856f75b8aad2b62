/*
 * Handles sign-in by OTP or by password, switching the screen between the two modes and storing
 * the choice in viewModel.loginType as "O" or "P". A click on b checks the number; in OTP mode it
 * calls loginValidateRequest, and in password mode e must also validate before loginRequest gets
 * the number, e's text and the type. The OTP dialog reports back through the AuthCallback methods:
 * onOtpSent sends loginRequest with the OTP, and onResendOtp replays the b click.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityLoginBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Sign in with either OTP or password
 * User will enter his mobile number
 * User can change to password login
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), OTPDialog.AuthCallback {

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate
    val viewModel: LoginViewModel by viewModels()

    /**
     * Same rule as the forgot-password screen: passes only if mobileInputLayout validates and
     * holds at least 10 characters, so a 9-digit entry sets the error and returns false.
     */
    private fun validation(): Boolean {
        if (binding.mobileInputLayout.validate()) {
            return if (binding.mobileInputLayout.editText?.text.toString().length < 10) {
                binding.mobileInputLayout.error = getString(R.string.error_phone_length)
                Utils.showError(binding.mobileInputLayout, getString(R.string.error_phone_length))
                false
            } else {
                true
            }
        }

        return false
    }

    override fun setupViews() {
        binding.progressLayout.progressBar.visibility = View.GONE
        // Starts in OTP mode, so loginType is "O" before any click reaches the listener below.
        showOtpLogin()
        binding.b.setOnClickListener(DebouncedOnClickListener {
            if (validation()) {
                // loginType is "O" after showOtpLogin and "P" after showPasswordLogin; any other
                // value takes the password branch.
                val type = viewModel.loginType == "O"
                if (type) {
                    viewModel.loginValidateRequest(binding.mobileInputLayout.editText?.text.toString())
                } else {
                    if (binding.e.validate()) {
                        val phone = binding.mobileInputLayout.editText?.text.toString()
                        viewModel.loginRequest(
                            phone,
                            binding.e.editText?.text.toString(),
                            viewModel.loginType
                        )
                    } else {
                        Utils.showError(binding.e, getString(R.string.error_password))
                    }
                }
                // Runs after both branches, so the keyboard closes even when e fails to validate.
                Utils.hideKeyboard(it)
            }
        })
        // Both result streams use LoginObserver, told apart by the index 0 or 1 passed with this
        // activity.
        viewModel.loginValidateResult.observe(
            this,
            LoginObserver(this, 0)
        )
        viewModel.loginResult.observe(this, LoginObserver(this, 1))
        // Each click target gets its own LoginClickListener index, from 0 to 5.
        binding.registerButton.setOnClickListener(LoginClickListener(this, 0))
        binding.g.setOnClickListener(LoginClickListener(this, 1))
        binding.h.setOnClickListener(LoginClickListener(this, 2))
        binding.j.setOnClickListener(LoginClickListener(this, 3))
        binding.k.setOnClickListener(LoginClickListener(this, 4))
        binding.f.setOnClickListener(LoginClickListener(this, 5))
    }

    /**
     * Hides e and f, sets the get-OTP label on b and highlights g; showPasswordLogin mirrors each
     * of these steps.
     */
    fun showOtpLogin() {
        binding.e.visibility = View.GONE
        binding.b.text = getString(R.string.login_get_otp)
        binding.j.setTextColor(resources.getColor(R.color.black))
        binding.k.setTextColor(resources.getColor(R.color.dropdown_selected))
        binding.g.background = getDrawable(R.drawable.circle_primary)
        binding.g.setImageDrawable(getDrawable(R.drawable.ic_otp_inverted))
        binding.h.background = null
        binding.h.setImageDrawable(getDrawable(R.drawable.ic_password))
        binding.f.visibility = View.GONE
        viewModel.loginType = "O"
    }

    fun showPasswordLogin() {
        binding.e.visibility = View.VISIBLE
        binding.b.text = getString(R.string.login)

        binding.k.setTextColor(resources.getColor(R.color.black))
        binding.j.setTextColor(resources.getColor(R.color.dropdown_selected))
        binding.h.background = getDrawable(R.drawable.circle_primary)
        binding.h.setImageDrawable(getDrawable(R.drawable.ic_password_icon))
        binding.g.background = null
        binding.g.setImageDrawable(getDrawable(R.drawable.ic_otp))
        binding.f.visibility = View.VISIBLE
        viewModel.loginType = "P"
    }

    var otpDialog: OTPDialog? = null
    /**
     * Shows the dialog's progress bar and sends loginRequest with the number, the OTP (an empty
     * string when null) and loginType.
     */
    override fun onOtpSent(otp: String?, progressBar: RelativeLayout) {
        progressBar.visibility = View.VISIBLE
        viewModel.loginRequest(
            binding.mobileInputLayout.editText?.text.toString(),
            otp.orEmpty(),
            viewModel.loginType
        )
        Utils.hideKeyboard(binding.mobileInputLayout)
    }

    /**
     * Dismisses any held dialog and hides both the dialog's and the screen's progress bars.
     */
    override fun onLayoutHidden(progressBar: RelativeLayout) {
        otpDialog?.dismiss()
        progressBar.visibility = View.GONE

        binding.progressLayout.progressBar.visibility = View.GONE
        Utils.hideKeyboard(binding.mobileInputLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only a dialog that is still showing; a null otpDialog skips this.
        otpDialog?.let {
            if (it.isShowing) {
                otpDialog?.dismiss()
            }
        }
    }

    /**
     * Replaying the b click re-validates the number and, while loginType is "O", calls
     * loginValidateRequest again.
     */
    override fun onResendOtp(di: DialogInterface?, progressBar: RelativeLayout) {
        di?.dismiss()
        binding.b.performClick()
    }

}
