/*
 * Lists DeadBodiesListModel items from the constructor in a vertical RecyclerView through
 * DeadBodiesItemAdapter, with this fragment as the adapter's click target. A tapped record opens
 * MissionPersonFromDeadBodiesActivity, with the record passed as the "itemData" extra. An empty
 * list shows titleText instead.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.MissionPersonFromDeadBodiesActivity
import uttarpradesh.citizen.app.ui.information.adapter.DeadBodiesItemAdapter
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel

class DeadBodiesFragment(private val dataFir: List<*>) :
    BaseFragment<FragmentListBinding>(), DeadBodiesItemAdapter.ItemInteraction {


    /**
     * Called back by the adapter for a tapped row. The extra key "itemData" has to match the key
     * the started activity reads the record from.
     */
    override fun onItemClick(data: DeadBodiesListModel) {


        startActivity(
            Intent(
                activity,
                MissionPersonFromDeadBodiesActivity::class.java
            ).putExtra("itemData", data)
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate


    override fun onViewReady() {


        if (dataFir.isNotEmpty()) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    /* reverseLayout = */ false
                )

            // Passing this as the ItemInteraction sends row clicks back to onItemClick above.
            val adapter = DeadBodiesItemAdapter(this, dataFir)
            binding.recyclerView.adapter = adapter

            // This overrides the three-argument manager set earlier. The single-argument form
            // gives the same vertical, non-reversed layout.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.setHasFixedSize(true)
            setStatusView(binding.progressBar.progressBar)

        } else
            binding.titleText.visibility = View.VISIBLE
    }


}
