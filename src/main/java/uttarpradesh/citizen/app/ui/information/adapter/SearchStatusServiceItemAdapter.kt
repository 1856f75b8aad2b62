/*
 * Shows service-request status records in a RecyclerView, one row per
 * SearchStatusServiceListModel, with a 1-based index, request id, submission date and status.
 * Items arrive as an untyped list and are cast one by one when bound. Each holder keeps the record
 * it currently shows, so its debounced row click can pass that record to the fragment's
 * onItemClick.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoSearchStatusServiceBinding
import uttarpradesh.citizen.app.ui.information.fragment.SearchStatusServiceFragment
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

/**
 * The items list must be non-null and hold only SearchStatusServiceListModel entries, because
 * getItemCount and onBindViewHolder unwrap it with !! and cast each entry. A null fragment only
 * means row clicks do nothing.
 */
class SearchStatusServiceItemAdapter(private val fragment: SearchStatusServiceFragment?, private val items: List<*>?) :
    RecyclerView.Adapter<SearchStatusServiceItemAdapter.ViewHolder>() {

    interface ItemInteraction {
        fun onItemClick(item: SearchStatusServiceListModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemInfoSearchStatusServiceBinding.inflate
                ( LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position] as SearchStatusServiceListModel
        // The label comes from the holder's adapterPosition, not from position. For the third row
        // this is 2, so the text is "3 . ".
        val absoluteAdapterPosition = holder.adapterPosition
        // The click listener is set only once, in init. Storing the item here lets a recycled
        // holder report whichever record it shows now.
        holder.item = item

        holder.indexText.text = "${absoluteAdapterPosition + 1} "+". "
        holder.serviceRequestId.text = item.SERVICE_REQUEST_ID
        holder.dateOfSubmission.text = item.DATE_OF_SUBMISSION
        holder.status.text = item.STATUS
    }

    inner class ViewHolder(binding: ItemInfoSearchStatusServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        val indexText: TextView = binding.firCount
        val serviceRequestId: TextView = binding.id
        val dateOfSubmission: TextView = binding.date
        val status: TextView = binding.status

        var item: SearchStatusServiceListModel? = null

        /**
         * item!! in the listener assumes onBindViewHolder has run on this holder before the row
         * can be clicked.
         */
        init {
            binding.root.setOnClickListener(DebouncedOnClickListener {
                fragment?.onItemClick(item!!)
            })
        }
    }

}
