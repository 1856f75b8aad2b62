/*
 * Shows ZilaBadarListModel records in a RecyclerView by copying seven text fields of each record
 * into the matching TextViews of an inflated row. The list is assigned from outside after
 * construction. It must be set before the RecyclerView asks for the item count, because
 * getItemCount unwraps it with !!.
 */
package uttarpradesh.citizen.app.ui.information.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemInfoZilaBadarBinding
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarListModel

class ZilaBadarItemAdapter :
    RecyclerView.Adapter<ZilaBadarItemAdapter.ViewHolder>() {
    /**
     * This list is untyped, so every element must be a ZilaBadarListModel for the cast in
     * onBindViewHolder to succeed.
     */
    var items : List<*>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemInfoZilaBadarBinding.inflate
                (LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items!!.size

    /**
     * Every field is overwritten on each bind, so a recycled row keeps no text from the record it
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position] as ZilaBadarListModel

        holder.badarRegNum.text = item.BADAR_REG_NUM
        holder.name.text = item.NAME
        holder.fatherName.text = item.FATHER_NAME
        holder.address.text = item.ADDRESS
        holder.badarDate.text =item.BADAR_DATE
        holder.description.text = item.DESCRIPTION
        holder.issueDate.text = item.ISSUE_DATE
    }

    /**
     * Views are looked up once per holder, so binding only sets text. name is backed by firstName
     * and badarDate by the binding's date view.
     */
    inner class ViewHolder(binding: ItemInfoZilaBadarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val badarRegNum : TextView= binding.badarNo
        val fatherName = binding.fatherName
        val name = binding.firstName
        val address = binding.zilaBadarAddress
        val issueDate = binding.issueDate
        val badarDate= binding.date

        val description = binding.description
    }

}
