package uttarpradesh.citizen.app.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.FragmentChangePasswordBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {
    /**
     * Scoped to the activity, so this instance is shared with other fragments in it.
     */
    private val viewModel by activityViewModels<ServicesViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding
        get() = FragmentChangePasswordBinding::inflate

    override fun onViewReady() {
        setStatusView(binding.g.progressBar)

        binding.b.setOnClickListener(DebouncedOnClickListener {

            // Fields are validated in order; later ones are skipped once one fails
            var isValid = binding.passwordInput.validate() && binding.e.validate() && binding.c.validate()

            // Runs only after all three fields pass validate(), so the mismatch error never
            // appears alongside a per-field error.
            if (isValid && binding.e.editText?.text.toString() != binding.c.editText?.text.toString()) {
                isValid = false
                Utils.showError(binding.c, getString(R.string.passwords_are_not_matching))
                // The mismatch message is set and shown on c alone, leaving passwordInput and e unmarked.
                Utils.addErrorWatcher(binding.c, getString(R.string.passwords_are_not_matching))
            }

            if (isValid) {
                // Arguments go as e's text first, then passwordInput's.
                viewModel.changePasswordRequest(
                    binding.e.editText?.text.toString(),
                    binding.passwordInput.editText?.text.toString()
                )
                Utils.hideKeyboard(it)
            }
        })

        // The change-password reply arrives on paymentResult; case 4 shows it and goes back to
        // the dashboard only when the password was changed.
        viewModel.paymentResult.observe(viewLifecycleOwner, ResourceObserver(this, 4))

        binding.errorView.setOnClickListener {
            Utils.hideKeyboard(requireView())
        }
    }
}
