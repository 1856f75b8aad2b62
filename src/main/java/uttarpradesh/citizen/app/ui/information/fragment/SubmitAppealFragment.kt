/*
 * Fills an appeal form from an application's StatusAppealModel and posts it through
 * InformationViewModel. onViewReady copies the serial number, service type and status into
 * submitAppealModel and the view. It then sets a click listener on f that checks the inputs and,
 * when they pass, refills that same model with the typed text and submits it. The reply arrives on
 * the view model's serviceSubmitAppeal LiveData, handled by ResourceObserver.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.FragmentSubmitAppealBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.StatusAppealModel
import uttarpradesh.citizen.app.ui.information.model.SubmitAppealModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

class SubmitAppealFragment(
    val statusAppealModel: StatusAppealModel,
    val serviceType: Int
) :
    BaseFragment<FragmentSubmitAppealBinding>() {
    private val mViewModel: InformationViewModel by viewModels()
    /**
     * This one instance is built from the constructor's StatusAppealModel, and both onViewReady
     * and each click change it rather than creating a new model.
     */
    var submitAppealModel = SubmitAppealModel(statusAppealModel.APPLICATION_SR_NUM)
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubmitAppealBinding
        get() = FragmentSubmitAppealBinding::inflate


    override fun onViewReady() {
        submitAppealModel.APPLICATION_SR_NUM = statusAppealModel.APPLICATION_SR_NUM
        submitAppealModel.SERVICE_TYPE = serviceType

        // APPEAL_TYPE becomes 1 for "Pending" and 2 for "Rejected"; any other status leaves it
        // unchanged.
        if (statusAppealModel.APPLICATION_STATUS == "Pending") {
            submitAppealModel.APPEAL_TYPE = 1
        }
        if (statusAppealModel.APPLICATION_STATUS == "Rejected") {
            submitAppealModel.APPEAL_TYPE = 2
        }
        submitAppealModel.LANG_CD = 6
        binding.b.text = statusAppealModel.APPLICATION_SR_NUM
        // Only service types 9, 4, 6 and 7 set d's text; any other value leaves d untouched.
        if (serviceType == 9) {
            binding.d.text = requireContext().getString(R.string.caste_certificate)
        } else if (serviceType == 4) {
            binding.d.text = requireContext().getString(R.string.certificate_for_income)
        } else if (serviceType == 6) {
            binding.d.text = requireContext().getString(R.string.resident_certificate_service)
        } else if (serviceType == 7) {
            binding.d.text = requireContext().getString(R.string.certificate_for_nativeness)
        }
        // The status text is shown with a leading space; a status other than these two leaves c
        // and e untouched.
        if (statusAppealModel.APPLICATION_STATUS == "Pending") {
            binding.c.text = " " + statusAppealModel.APPLICATION_STATUS
            binding.e.text = requireContext().getString(R.string.application_status_for_delayed_pendency)
        } else if (statusAppealModel.APPLICATION_STATUS == "Rejected") {
            binding.c.text = " " + statusAppealModel.APPLICATION_STATUS
            binding.e.text = requireContext().getString(R.string.application_status_for_rejected_pendency)
        }
        // i is made visible here only when DELAY_FLAG is 1, which decides whether its validation
        // counts on submit.
        if (statusAppealModel.DELAY_FLAG == 1) {
            binding.i.visibility = View.VISIBLE
        }
        // Any earlier appeal count above zero switches f's label to the submit-again string.
        if (statusAppealModel.APPEAL_COUNT.toInt()>0)
        {
            binding.f.text = getString(R.string.submit_appeal_again)
        }


        val baseActivity = requireActivity() is BaseActivity<*>

        setStatusView(binding.g.progressBar)
        // Submit the appeal only when the required inputs pass validation
        val listener = DebouncedOnClickListener {
            // error counts failed checks, and any count above zero skips the request.
            var error = 0
            if (!binding.h.validate())
                error += 1
            // validate() runs on i either way, but a failure counts only while i is visible.
            if (!binding.i.validate() && binding.i.isVisible)
                error += 1
            if (error <= 0) {
                // apply sets the fields again just before posting: serial number, service type and
                // appeal type repeat the values from onViewReady, LANG_CD changes from 6 to 109,
                // and the content and trimmed delay reason are added.
                mViewModel.postServiceSubmitAppeal(submitAppealModel.apply {
                    APPLICATION_SR_NUM = statusAppealModel.APPLICATION_SR_NUM
                    SERVICE_TYPE = serviceType
                    if (statusAppealModel.APPLICATION_STATUS == "Pending") {
                        APPEAL_TYPE = 1
                    }
                    if (statusAppealModel.APPLICATION_STATUS == "Rejected") {
                        APPEAL_TYPE = 2
                    }
                    LANG_CD = 109
                    APPEAL_CONTENT = binding.h.value
                    APPEAL_DELAY_REASON = binding.i.value.trim()

                })
            }

        }
        binding.f.setOnClickListener(listener as View.OnClickListener)
        // ResourceObserver case 16 shows the appeal-submitted status, or the error.
        mViewModel.serviceSubmitAppeal.observe(viewLifecycleOwner, ResourceObserver(this, 16))
    }
}
