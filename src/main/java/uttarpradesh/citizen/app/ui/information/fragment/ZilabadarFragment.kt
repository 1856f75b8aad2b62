/*
 * Shows the list handed in by the caller in a vertical RecyclerView through a
 * ZilaBadarItemAdapter; when that list is empty, only the title text is revealed.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.adapter.ZilaBadarItemAdapter

class ZilabadarFragment(private val dataFir:List<Any?>):BaseFragment<FragmentListBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate

    override fun onViewReady() {
        // With an empty list the RecyclerView gets no adapter, and setStatusView is never called.
        if (dataFir.isNotEmpty()) {
            binding.run {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                val adapter = ZilaBadarItemAdapter()
                adapter.items = dataFir
                binding.recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // This tells the RecyclerView that changes to its items do not change its own
                // size, so it can skip measuring itself again.
                recyclerView.setHasFixedSize(true)
                setStatusView(progressBar.root)
            }

        } else { binding.run {  titleText.visibility = View.VISIBLE }}
    }
}
