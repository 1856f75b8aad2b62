/*
 * Shows FIRListModel records in a RecyclerView, one row per record with registration date, serial
 * number, complainant name and police station. Each holder remembers the model it was last bound
 * to, so its view button hands that row's record to the ViewFirFragment's onItemClick. The list is
 * read directly and must be non-null whenever the adapter is asked for rows.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ItemViewFirBinding
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

class ViewFirItemsAdapter(
    private val mListener: ViewFirFragment?,
    private val items: List<FIRListModel>?
) : RecyclerView.Adapter<ViewFirItemsAdapter.ViewHolder>() {
    inner class ViewHolder(binding: ItemViewFirBinding): RecyclerView.ViewHolder(binding.root){
        val regDate: TextView = binding.tvRegDate
        val srNum: TextView = binding.tvSrNum
        val complainantName: TextView = binding.tvComplainantName
        val policeStation: TextView = binding.tvPoliceStation
        /**
         * Replaced on every bind, so a recycled holder reports the record it currently shows, not
         * an earlier one.
         */
        var model: FIRListModel? = null
        init {
            binding.btnView.setOnClickListener(DebouncedOnClickListener {
                mListener?.onItemClick(model!!)
            })
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemViewFirBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_view_fir, parent, false)))
    }

    /**
     * Asserted non-null, so a null list throws here as soon as the RecyclerView asks for a count.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items!![position]
        holder.model = model
        holder.regDate.text = model.FIRREGDATE
        holder.srNum.text = model.FIRSRNUM
        holder.complainantName.text = model.COMPLAINANT_NAME
        holder.policeStation.text = model.PS
    }

    /**
     * The adapter calls onItemClick on its listener typed as ViewFirFragment, not through this
     * interface type.
     */
    interface FIRItemInteraction{
        fun onItemClick(item: FIRListModel)
    }
}
