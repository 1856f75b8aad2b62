/*
 * Displays the missing-person records given to the constructor as a vertical list through
 * MissingPersonItemAdapter, and falls back to showing titleText when the list is empty.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.adapter.MissingPersonItemAdapter
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel

class MissingPersonFragment(val dataFir: List<MissingPersonListModel>) :
    BaseFragment<FragmentListBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate

    /**
     * Runs once binding is available; the non-empty branch wires the recycler and hands the
     * progress bar view to setStatusView, while the empty branch leaves the recycler without an
     * adapter.
     */
    override fun onViewReady() {

        if (!dataFir.isNullOrEmpty()) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = MissingPersonItemAdapter().apply {
                    items = dataFir
                }
                layoutManager = LinearLayoutManager(context)
                // Tells RecyclerView that adapter changes won't alter its own size, so it can skip
                // re-measuring itself on updates.
                setHasFixedSize(true)
            }
            setStatusView(binding.progressBar.progressBar)
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }


}
