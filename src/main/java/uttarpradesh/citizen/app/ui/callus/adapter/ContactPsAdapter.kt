/*
 * Displays ContactPs entries in a RecyclerView, each row showing a contact type and value. A
 * holder gets a debounced click listener on its value text when it is created. Binding only swaps
 * the stored contact and the texts, so the same listener serves every entry that the recycled row
 * later shows.
 */
package uttarpradesh.citizen.app.ui.callus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.data.entities.ContactPs
import uttarpradesh.citizen.app.databinding.ItemContactListBinding
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

class ContactPsAdapter(
    val listener: ContactItemInteraction?,
    val items: List<ContactPs>?
) : RecyclerView.Adapter<ContactPsAdapter.ViewHolder>() {

    /**
     * items must be non-null, or this throws.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity: ContactPs = items!![position]

        holder.contact = entity

        holder.primaryText.text = entity.contactType
        holder.secondaryText.text = entity.contactValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContactListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    interface ContactItemInteraction {
        fun onItemClick(contact: ContactPs)
    }

    inner class ViewHolder(binding: ItemContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var contact: ContactPs? = null

        val secondaryText: TextView = binding.firstText
        val primaryText: TextView = binding.secondText

        init {

            secondaryText.setOnClickListener(
                DebouncedOnClickListener {
                    // contact is set on every bind; with a null listener the click does nothing.
                    listener?.onItemClick(contact!!)
                })
        }
    }
}
