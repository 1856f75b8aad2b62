/*
 * Lists search-status service records in a RecyclerView and opens SearchStatusDetailActivity for
 * the tapped record. The fragment passes itself to SearchStatusServiceItemAdapter as its
 * ItemInteraction, so taps come back through onItemClick. That method forwards the record together
 * with the constructor's typeService and typeServiceCd as intent extras. An empty list shows
 * titleText instead.
 */
package uttarpradesh.citizen.app.ui.information.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.ui.information.adapter.SearchStatusServiceItemAdapter
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel

/**
 * typeService and typeServiceCd are never displayed here; they are only carried into the detail
 * activity's intent.
 */
class SearchStatusServiceFragment(
    private val dataFir:List<SearchStatusServiceListModel>,
    private val typeService:String,
    private val  typeServiceCd:Int
) : BaseFragment<FragmentListBinding>(), SearchStatusServiceItemAdapter.ItemInteraction {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBinding
        get() = FragmentListBinding::inflate

    override fun onViewReady() {

        if (!dataFir.isNullOrEmpty()) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // This adapter takes the click listener and the list through its constructor
                // rather than through an items property.
                adapter = SearchStatusServiceItemAdapter(
                    this@SearchStatusServiceFragment, dataFir
                )
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }
            setStatusView(binding.progressBar.progressBar)
        }else{
            binding.titleText.visibility=View.VISIBLE
        }



    }

    override fun onItemClick(data:SearchStatusServiceListModel) {
        Log.d("#click","#clickTest")
       // The extras use the keys itemData, typeService and typeServiceCd, and the detail activity
       // has to read the same keys; passing data this way requires SearchStatusServiceListModel to
       // be Serializable or Parcelable.
       startActivity(
           Intent(context, SearchStatusDetailActivity::class.java) .putExtra("itemData",data) .putExtra("typeService",typeService) .putExtra("typeServiceCd",typeServiceCd)
       )
    }
}
