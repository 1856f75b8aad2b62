/*
 * Collects registration details and checks them locally, then asks LoginViewModel to validate the
 * mobile number and name. Both view-model results are observed through RegistrationObserver, one
 * with initialValue and one with 1. As OTPDialog.AuthCallback, the activity receives the entered
 * code in onOtpSent and sends the full registration request with the form fields and gender. A
 * resend repeats the submit button's click path, and onLayoutHidden closes the dialog and hides
 * both progress indicators.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityRegistrationBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Registration screen; the phone number is verified through [OTPDialog].
 */
class RegistrationActivity : BaseActivity<ActivityRegistrationBinding>(),OTPDialog.AuthCallback{
    var dialog : OTPDialog? = null
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Its gender value goes into the registration request, and it starts as Male.
     */
    var gender: FIRModel.GENDER = FIRModel.GENDER.Male
    override fun setupViews() {
        binding.progressLayout.progressBar.visibility = View.GONE

        binding.f.isChecked = true
        binding.g.setOnCheckedChangeListener(RadioToggleListener(this, initialValue))
         binding.b.setOnClickListener(
            DebouncedOnClickListener {
                Utils.hideKeyboard(it)
                // Only a form that passes every local check sends the network validation request.
                if (validation()) {
                        viewModel.registrationValidateRequest(
                    binding.mobileInputLayout.editText?.text.toString(),
                    binding.userNameInputLayout.editText?.text.toString()
                )
                }
            }
        )
        viewModel.loginValidateResult.observe(this,
            RegistrationObserver(
                this,
                initialValue
            )
        )
        //observer for registration result
        viewModel.registrationResult.observe(this,
            RegistrationObserver(
                this,
                1
            )
        )

    }
    private fun validation(): Boolean {
        // Each check runs only if the one before it passed, so the fields are checked in this
        // order and the first failure stops the rest.
        if (binding.j.validate()&&binding.userNameInputLayout.validate() && binding.mobileInputLayout.validate()) {
            // A null edit text counts as length 0. For example, a 9-digit number gives 9 < 10,
            // which shows the error and skips the password checks.
            if ((binding.mobileInputLayout.editText?.text?.length ?: 0) < 10) {
                val msg = getString(R.string.invalid_phone_number)
                binding.mobileInputLayout.error = msg
                Utils.addErrorWatcher(binding.mobileInputLayout,getString(R.string.invalid_phone_number))
            } else if (binding.d.validate()&&binding.c.validate()) {
                // The two password fields must match exactly as text. On a mismatch both fields
                // get the error and the method falls through to false.
                if (binding.d.editText?.text.toString() != binding.c.editText?.text.toString()) {
                    val msg = getString(R.string.password_doesnt_match)
                    Utils.addErrorWatcher(binding.c, msg)
                    Utils.showError(binding.d,getString(R.string.password_doesnt_match))
                } else {
                    return true
                }
            }
        }
        return false

    }

    companion object{
        const val initialValue=0
    }
    override fun onOtpSent(otp: String?, progressBar: RelativeLayout) {
        progressBar.visibility=View.VISIBLE
        // A null code is sent as an empty string. The arguments are positional, so their order
        // must match registrationRequest's parameters.
        viewModel.registrationRequest(
            binding.mobileInputLayout.editText?.text.toString(),
            otp.orEmpty(),
            binding.userNameInputLayout.editText?.text.toString(),
            gender.gender,
            binding.j.editText?.text.toString(),
            binding.d.editText?.text.toString()
            )
        Utils.hideKeyboard(binding.mobileInputLayout)
    }

    override fun onLayoutHidden(progressBar: RelativeLayout) {
        dialog?.dismiss()
        progressBar.visibility = View.GONE
        binding.progressLayout.progressBar.visibility = View.GONE
        Utils.hideKeyboard(binding.c)
    }

    override fun onDestroy() {
        super.onDestroy()
         if (dialog!=null && dialog!!.isShowing)
            dialog!!.dismiss()
    }

    /**
     * Clicking the submit button again repeats the local validation and the validation request,
     * rather than calling the view model directly.
     */
    override fun onResendOtp(di: DialogInterface?, progressBar: RelativeLayout) {
        di?.dismiss()
        binding.b.performClick()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityRegistrationBinding = ActivityRegistrationBinding::inflate
}
