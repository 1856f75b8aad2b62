/*
 * Shows one row per GoondaListModel in items; RecyclerView creates rows through onCreateViewHolder
 * and fills them by position in onBindViewHolder.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoGoondaBinding
import uttarpradesh.citizen.app.ui.information.model.GoondaListModel

/**
 * Rows of the goonda search.
 */
class GoondaItemAdapter : RecyclerView.Adapter<GoondaItemAdapter.ViewHolder>() {

    /**
     * Typed to GoondaListModel, so binding needs no cast, unlike the other information adapters.
     */
    var items: List<GoondaListModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInfoGoondaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.pettyCaseNo.text = item.PETTY_CASE_NUM
        // Station and district joined by a comma and a space, e.g. "A, B".
        holder.place.text = item.POLICE_STATION + ", " + item.DISTRICT_NAME
        holder.court.text = item.COURT_NAME
        // Registration date and court order date joined by " / ", registration first.
        holder.dates.text = item.REG_DATE + " / " + item.COURT_ORDER_DT
        holder.accusedDetails.text = item.ACCUSED_DETAILS
    }

    /**
     * Holds the five TextViews found once per inflated row.
     */
    inner class ViewHolder(binding: ItemInfoGoondaBinding) : RecyclerView.ViewHolder(binding.root) {
        val pettyCaseNo: TextView = binding.pettyCaseNo
        val place: TextView = binding.place
        val court: TextView = binding.court
        val dates: TextView = binding.dates
        val accusedDetails: TextView = binding.accusedDetails
    }
}
