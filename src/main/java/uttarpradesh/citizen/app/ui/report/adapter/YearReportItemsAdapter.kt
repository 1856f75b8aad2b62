/*
 * Shows year-wise usage rows in a RecyclerView: each YearWiseUsageModel in items fills one row
 * with its service name and four yearly values.
 */
package uttarpradesh.citizen.app.ui.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ItemYearwiseBinding
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel

class YearReportItemsAdapter() : RecyclerView.Adapter<YearReportItemsAdapter.ViewHolder>() {
    /**
     * Must be assigned before the list is laid out, since count and binding both dereference it
     * with !!; assigning it does not itself notify the adapter to redraw.
     */
    var items: List<YearWiseUsageModel>? = null

    /**
     * Holds the row's five text views once, so binding a row only sets their text.
     */
    inner class ViewHolder(val binding: ItemYearwiseBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        val serviceName = binding.serviceName
        val year2019 = binding.year2019
        val year2020 = binding.year2020
        val year2021 = binding.year2021
        val year2022 = binding.year2022
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_yearwise, parent, false)
        val binding = ItemYearwiseBinding.bind(itemView)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.serviceName.text = item.SERVICE_NAME
        holder.year2019.text = item.Year2019
        holder.year2020.text = item.Year2020
        holder.year2021.text = item.Year2021
        holder.year2022.text = item.Year2022
    }
}
