/*
 * Displays the year-wise report: once the view is ready it shows the status view, asks the view
 * model for year data, and passes results to a ResourceObserver tied to the view's lifecycle.
 */
package uttarpradesh.citizen.app.ui.report.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import uttarpradesh.citizen.app.databinding.FragmentYearReportBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.report.viewModel.ReportViewModel

class YearFragment : BaseFragment<FragmentYearReportBinding>() {
    lateinit var mViewModel: ReportViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentYearReportBinding =
        FragmentYearReportBinding::inflate

    override fun onViewReady() {
        // Scoped to this fragment, so this is a separate instance from the one the activity gets
        // through viewModels().
        mViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        showStatusView()
        mViewModel.postYearDataRequest()
        // ResourceObserver case 25 reads the status: rows on success, the message otherwise.
        mViewModel.yearData.observe(viewLifecycleOwner, ResourceObserver(this, 25))
    }
    companion object { const val DEFAULT_INDEX = 0 }
}
