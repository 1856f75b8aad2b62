/*
 * Lists FIR search results handed in through the constructor and starts a download when an item is
 * tapped. A tapped item is remembered in firListModel, and its FIRREGNUM goes to the FIRViewModel
 * that is shared with the host activity. The download result arrives through viewModel.FIRByte,
 * observed for the lifetime of the fragment's view. An empty list attaches no adapter and only
 * shows the title text.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel

class ViewFirFragment(private val dataFir: List<FIRListModel>) :
    BaseFragment<FragmentListBinding>(), ViewFirItemsAdapter.FIRItemInteraction {
    /**
     * Scoped to the host activity, so the fragment and the activity use the same FIRViewModel
     * instance.
     */
    private val viewModel: FIRViewModel by activityViewModels()
    /**
     * Holds the last tapped item; it is set before the download request is sent.
     */
    var firListModel: FIRListModel? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate

    override fun onViewReady() {
        // With an empty list no adapter is attached and only txtEmpty is shown.
        if (dataFir.isNotEmpty()) {
            requireContext()
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            // The fragment itself receives item taps through FIRItemInteraction.
            val serviceItemsAdapter = ViewFirItemsAdapter(this, dataFir)
            binding.recyclerView.adapter = serviceItemsAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.setHasFixedSize(true)
            setStatusView(binding.progressBar.progressBar)
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
        // Registered whether or not the list is empty, and removed automatically when the view is
        // destroyed.
        viewModel.FIRByte.observe(viewLifecycleOwner,
            ResourceObserver(
                this,
                8
            )
        )
    }

    override fun onItemClick(data: FIRListModel) {
        firListModel = data
        viewModel.firDownloadRequest(data.FIRREGNUM)
    }
}
