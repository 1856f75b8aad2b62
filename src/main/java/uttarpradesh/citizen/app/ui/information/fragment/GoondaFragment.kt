/*
 * Shows the GoondaListModel records passed to the constructor in a vertical RecyclerView backed by
 * GoondaItemAdapter, or shows the title text when there are none.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.adapter.GoondaItemAdapter
import uttarpradesh.citizen.app.ui.information.model.GoondaListModel

class GoondaFragment(private val dataFir: List<GoondaListModel>) :
    BaseFragment<FragmentListBinding>() {
    /**
     * Hands the generated FragmentListBinding inflate function to the base fragment, so binding
     * refers to the list layout with its recyclerView, progressBar and titleText views.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate

    override fun onViewReady() {

        // An empty list skips the adapter and only reveals titleText, while a non-empty one fills
        // the recycler and passes the nested progress bar view to setStatusView.
        if (!dataFir.isNullOrEmpty()) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The adapter gets the constructor list by assignment to its items property right
                // after it is created.
                adapter = GoondaItemAdapter().apply {
                    items = dataFir
                }
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            setStatusView(binding.progressBar.progressBar)
        }else{
            binding.titleText.visibility=View.VISIBLE
        }
    }
}
