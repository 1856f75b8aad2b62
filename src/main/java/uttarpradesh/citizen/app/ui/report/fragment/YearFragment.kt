package uttarpradesh.citizen.app.ui.report.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import uttarpradesh.citizen.app.databinding.FragmentYearReportBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.report.adapter.YearReportItemsAdapter
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel
import uttarpradesh.citizen.app.ui.report.viewModel.ReportViewModel

class YearFragment : BaseFragment<FragmentYearReportBinding>() {
    lateinit var mViewModel: ReportViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentYearReportBinding =
        FragmentYearReportBinding::inflate

    /**
     * The request is posted before observing; a LiveData holding its latest value still delivers a
     * result that arrived first.
     */
    override fun onViewReady() {
        mViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        showStatusView()
        mViewModel.postYearDataRequest()
        mViewModel.yearData.observe(this, Observer {
            Log.v("@@eere",it.records.toString())
            // A fresh adapter is built on each emission, so every update replaces the whole list
            // and returns to the first row.
            val yearWiseAdapter = YearReportItemsAdapter()
            // The cast is unchecked, so records must hold YearWiseUsageModel elements.
            yearWiseAdapter.items = it.records as List<YearWiseUsageModel>
            binding.recyclerview?.setAdapter(yearWiseAdapter)
            binding.recyclerview?.scrollToPosition(DEFAULT_INDEX)
        })
    }
    companion object { const val DEFAULT_INDEX = 0 }
}
