package uttarpradesh.citizen.app.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.FragmentChangePasswordBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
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
        setStatusView(binding.g.b)

        binding.b.setOnClickListener(DebouncedOnClickListener {

            // Fields are validated in order; later ones are skipped once one fails
            var isValid = binding.d.validate() && binding.e.validate() && binding.c.validate()

            // Runs only after all three fields pass validate(), so the mismatch error never
            // appears alongside a per-field error.
            if (isValid && binding.e.editText?.text.toString() != binding.c.editText?.text.toString()) {
                isValid = false
                Utils.showError(binding.c, getString(R.string.passwords_are_not_matching))
                // The mismatch message is set and shown on c alone, leaving d and e unmarked.
                Utils.addErrorWatcher(binding.c, getString(R.string.passwords_are_not_matching))
            }

            if (isValid) {
                // Arguments go as e's text first, then d's.
                viewModel.changePasswordRequest(
                    binding.e.editText?.text.toString(),
                    binding.d.editText?.text.toString()
                )
                Utils.hideKeyboard(it)
            }
        })

        // Only a result with non-null data shows its message and leaves this screen; otherwise the
        // form stays open.
        viewModel.paymentResult.observe(viewLifecycleOwner) {
            if (it.data != null) {
                val createOrderResponse = it.data
                Utils.showToast(requireContext(), createOrderResponse.msg)
                findNavController().navigateUp()
            }
        }

        binding.f.setOnClickListener {
            Utils.hideKeyboard(requireView())
        }
    }
}
