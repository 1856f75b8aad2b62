/*
 * Binds ContactSp entries to RecyclerView rows showing contact type and value. Each bound entity
 * is stored in its holder, so the debounced click on the value text reports the row's current
 * contact. Clicks go straight to the SpFragment passed in, calling its onItemClick, rather than
 * through the ContactItemInteraction interface declared here.
 */
package uttarpradesh.citizen.app.ui.callus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.data.entities.ContactSp
import uttarpradesh.citizen.app.databinding.ItemContactListBinding
import uttarpradesh.citizen.app.ui.callus.fragment.SpFragment
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

class ContactSpAdapter(
    private val mListener: SpFragment?,
    val items: List<ContactSp>?
) : RecyclerView.Adapter<ContactSpAdapter.ViewHolder>() {

    /**
     * Throws if items is null.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity: ContactSp = items!![position]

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
        fun onItemClick(contact: ContactSp)
    }

    inner class ViewHolder(binding: ItemContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var contact: ContactSp? = null

        val secondaryText: TextView = binding.firstText
        /**
         * secondaryText wraps firstText, so the value shown there is the clickable text.
         */
        val primaryText: TextView = binding.secondText

        init {

            secondaryText.setOnClickListener(
                DebouncedOnClickListener {
                    // Does nothing when no fragment was passed.
                    mListener?.onItemClick(contact!!)
                })
        }
    }
}
