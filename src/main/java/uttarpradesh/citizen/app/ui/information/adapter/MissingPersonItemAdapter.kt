/*
 * Fills one row per element of items, read only when RecyclerView asks for the count or binds a
 * position; the class is open and its overrides are not final, so a subclass may change how rows
 * are made or filled.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoMissingPersonBinding
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel

/**
 * Rows of the missing person search; items hold only MissingPersonListModel.
 */
open class MissingPersonItemAdapter : RecyclerView.Adapter<MissingPersonItemAdapter.ViewHolder>() {

    /**
     * Any element that is not a MissingPersonListModel throws ClassCastException when its row is
     * bound.
     */
    var items: List<*> = emptyList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInfoMissingPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position] as MissingPersonListModel
        holder.name.text = item.FULL_NAME
        holder.regNo.text = item.REGISTRATION_NUMBER
        // Gender, age and relative's name joined by commas: "M", "25" and "X" show "M, 25, X".
        holder.details.text = item.GENDER + ", " + item.AGE + ", " + item.RELATIVE_NAME
        holder.address.text = item.Address
        // Incident place, police station and district, in that order.
        holder.place.text = item.INCIDENT_PLACE + ", " + item.PS + ", " + item.DISTRICT
    }

    inner class ViewHolder(binding: ItemInfoMissingPersonBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.name
        val regNo: TextView = binding.regNo
        val details: TextView = binding.details
        val address: TextView = binding.address
        val place: TextView = binding.place
    }
}
