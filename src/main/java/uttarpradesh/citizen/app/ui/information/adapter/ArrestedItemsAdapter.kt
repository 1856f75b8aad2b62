/*
 * Binds each element of items to one row; RecyclerView asks onCreateViewHolder for a row, then
 * onBindViewHolder fills it from the element at that position, and getItemCount bounds the
 * positions it asks for.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoArrestedBinding
import uttarpradesh.citizen.app.ui.information.model.ArrestedAccusedListModel

/**
 * Rows of the arrested/accused search; items must be set before the list is shown and hold only
 * ArrestedAccusedListModel.
 */
class ArrestedItemsAdapter : RecyclerView.Adapter<ArrestedItemsAdapter.ViewHolder>() {

    /**
     * Typed List<*>, so each element is cast when bound; a non-ArrestedAccusedListModel element
     * throws ClassCastException at that row.
     */
    var items: List<*> = emptyList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInfoArrestedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position] as ArrestedAccusedListModel
        holder.accusedName.text = item.ACCUSED_NAME
        // FIR number followed by its date in brackets: FIRNUMBER "45" and FIRDate "d" show "45
        // (d)".
        holder.fir.text = item.FIRNUMBER + " (" + item.FIRDate + ")"
        holder.arrestDate.text = item.ARRESTDATE
        holder.place.text = item.PS + ", " + item.DISTRICT
        holder.actSection.text = item.ACTSECTION
    }

    /**
     * Looks up the five TextViews once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    inner class ViewHolder(binding: ItemInfoArrestedBinding) : RecyclerView.ViewHolder(binding.root) {
        val accusedName: TextView = binding.accusedName
        val fir: TextView = binding.fir
        val arrestDate: TextView = binding.arrestDate
        val place: TextView = binding.place
        val actSection: TextView = binding.actSection
    }
}
