/*
 * Shows a list passed through the constructor in a vertical RecyclerView using
 * ArrestedItemsAdapter. If the list is empty, it makes the title text visible instead. All setup
 * happens in onViewReady.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.adapter.ArrestedItemsAdapter

class ArrestedAccusedFragment(private val dataFir: List<*>) :
    BaseFragment<FragmentListBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate


    override fun onViewReady() {


        // With an empty list, no adapter or layout manager is attached, and titleText is the only
        // change made.
        if (dataFir.isNotEmpty()) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    /* reverseLayout = */ false
                )

            val adapter = ArrestedItemsAdapter()
            adapter.items = dataFir
            binding.recyclerView.adapter = adapter

            // This replaces the manager set above. A LinearLayoutManager built from a context
            // alone is also vertical and not reversed, so the layout stays the same.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.setHasFixedSize(true)
            setStatusView(binding.progressBar.progressBar)

        } else
            binding.titleText.visibility = View.VISIBLE
    }


}
