/*
 * Collects a phone number, checks it, and asks LoginViewModel to start a password change for it,
 * with the result arriving on loginValidateResult, which a ResourceObserver watches. The click on
 * b is debounced, and the request is sent and the keyboard hidden only after validation passes.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityChangePasswordBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class ForgotPasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityChangePasswordBinding =
        ActivityChangePasswordBinding::inflate
    private val mViewModel: LoginViewModel by viewModels()

    private fun validation(): Boolean {
        if (binding.c.validate()) {
            // Passes only when c validates and its text has 10 or more characters; a null editText
            // turns the text into "null" (4 characters), so it fails here too.
            return if (binding.c.editText?.text.toString().length < 10) {
                binding.c.error = getString(R.string.error_phone_length)
                Utils.showError(binding.c, getString(R.string.error_phone_length))
                false
            } else {
                true
            }
        }
        // A failed validate() returns false without the length error.
        return false
    }

    override fun setupViews() {
        binding.progressInclude.progressBar.visibility = View.GONE
        binding.b.setOnClickListener(DebouncedOnClickListener {
            if (validation()) {
                mViewModel.changePasswordRequest(binding.c.editText?.text.toString())
                Utils.hideKeyboard(it)
            }
        })
        mViewModel.loginValidateResult.observe(
            this,
            ResourceObserver(this, 0)
        )
    }

}
