/*
 * Shows one appeal for a service application. When the view is ready, it asks the fragment's view
 * model to fetch the appeal for the application number and appeal id passed to the constructor. It
 * then hands the view model's appeal result to a ResourceObserver bound to this fragment.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import touch.TouchHandler
import uttarpradesh.citizen.app.databinding.FragmentViewAppealBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel

class ViewAppealFragment(
    private val applicationSRNo: String,
    private val appealId: Int
): BaseFragment<FragmentViewAppealBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAppealBinding
        get() = FragmentViewAppealBinding::inflate

    private val viewModel:InformationViewModel by viewModels()
    override fun onViewReady() {
        binding.run {
            rootLayout.setOnTouchListener(TouchHandler(1))
            setStatusView(progressBar.root)
            viewModel.postServiceAppealViewRequest(applicationSRNo,appealId)
            // Observing with viewLifecycleOwner ties the updates to the fragment's view, so they
            // stop once that view is destroyed.
            viewModel.serviceViewAppeal.observe(viewLifecycleOwner, ResourceObserver(this@ViewAppealFragment,17))
        }
    }
}
