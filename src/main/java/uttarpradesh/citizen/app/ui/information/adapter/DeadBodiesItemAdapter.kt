/*
 * Rows come from the list given at construction, which getItemCount reports and onBindViewHolder
 * casts element by element to DeadBodiesListModel; a tap on a row reaches ItemInteraction with the
 * record last bound to it. The listener may be null, in which case rows still show but taps do
 * nothing.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoDeadBodyBinding
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

/**
 * Rows of the unidentified dead body search. A tap on a row hands its record to the listener.
 */
class DeadBodiesItemAdapter(private val listener: ItemInteraction?, private val items: List<*>) :
    RecyclerView.Adapter<DeadBodiesItemAdapter.ViewHolder>() {

    interface ItemInteraction {
        fun onItemClick(data: DeadBodiesListModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInfoDeadBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An element of another type throws ClassCastException here.
        val item = items[position] as DeadBodiesListModel
        holder.item = item
        holder.inquestNo.text = item.DB_INQUEST_NUM
        holder.gender.text = item.GENDER
        // Age range from AGE_FROM to AGE_TO: "30" and "40" show "30 - 40".
        holder.age.text = item.AGE_FROM + " - " + item.AGE_TO
        holder.found.text = item.BODY_FOUND_ON
        holder.place.text = item.BODY_FOUND_PLACE + ", " + item.PS + ", " + item.DISTRICT
        holder.deathCause.text = item.DEATH_CAUSE
    }

    inner class ViewHolder(binding: ItemInfoDeadBodyBinding) : RecyclerView.ViewHolder(binding.root) {
        val inquestNo: TextView = binding.inquestNo
        val gender: TextView = binding.gender
        val age: TextView = binding.age
        val found: TextView = binding.found
        val place: TextView = binding.place
        val deathCause: TextView = binding.deathCause

        /** The record bound last, so a tap reports this row and not a recycled one. */
        var item: DeadBodiesListModel? = null

        init {
            // Attached once when the holder is created, not on every bind, so a recycled holder
            // keeps a single listener.
            binding.root.setOnClickListener(DebouncedOnClickListener {
                item?.let { listener?.onItemClick(it) }
            })
        }
    }
}
