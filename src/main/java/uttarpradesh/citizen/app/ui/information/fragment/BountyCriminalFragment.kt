package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uttarpradesh.citizen.app.databinding.FragmentListViewBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.adapter.Adapter_RewardedCriminals

/**
 * Hands five lists for districts, rewarded-by, dates, amounts and criminal details to
 * Adapter_RewardedCriminals, which backs a ListView. If the district list is empty, the title text
 * is made visible instead.
 */
class BountyCriminalFragment(
    private val DISTRICT: ArrayList<*>,
    private val BY: ArrayList<*>,
    private val DATE: ArrayList<*>,
    private val AMMOUNT: ArrayList<*>,
    private val CRIMINALDETAIL: ArrayList<*>,
) :
    BaseFragment<FragmentListViewBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListViewBinding
        get() = FragmentListViewBinding::inflate

    override fun onViewReady() {
        // Only DISTRICT's size decides which branch runs. The other four lists are passed on
        // without any check.
        if (DISTRICT.isNotEmpty()) {
            // All adapter properties are set before the adapter is attached to the ListView.
            // requireContext throws if the fragment is not attached.
            val myListAdapter = Adapter_RewardedCriminals()
            myListAdapter.context = requireContext()
            myListAdapter.districts = DISTRICT
            myListAdapter.rewardedBy = BY
            myListAdapter.dates = DATE
            myListAdapter.amounts = AMMOUNT
            myListAdapter.criminalDetails = CRIMINALDETAIL
            binding.listView.adapter = myListAdapter
            setStatusView(binding.progressBar.progressBar)
        } else
            binding.titleText.visibility = View.VISIBLE
    }

}
