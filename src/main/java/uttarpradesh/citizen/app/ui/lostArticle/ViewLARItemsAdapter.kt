/*
 * Shows lost-article summaries (registration date, serial number and complainant) in a
 * RecyclerView and reports button taps back to ViewLARActivity. Other code sets items. When it is
 * null the count is 0, so binding never reads it. Each holder keeps the article it last bound, and
 * its debounced click passes that article on.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.databinding.ItemViewLarBinding
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener

class ViewLARItemsAdapter(private val mListener: ViewLARActivity?) :
    RecyclerView.Adapter<ViewLARItemsAdapter.ViewHolder>() {
    var items: List<ListLostArticleModel>? = null
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items!![position]
        holder.article = data
        holder.dateView.text = data.LR_REG_DATE
        holder.articleNumberView.text = data.LOST_ARTICLE_SR_NUM
        holder.complainantView.text = data.COMPLAINANT_NAME
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemViewLarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(binding: ItemViewLarBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.button
                .setOnClickListener(DebouncedOnClickListener {
                    // onBindViewHolder sets article before the row is shown, which is what the !!
                    // depends on. Because mListener is nullable, a click does nothing when no
                    // activity was given.
                    mListener?.onItemClicked(article!!)
                })
        }

        val dateView: TextView = binding.date
        val articleNumberView: TextView = binding.articleNumber
        val complainantView: TextView = binding.complainant
        var article: ListLostArticleModel? = null
    }

    interface ItemInteraction {
        fun onItemClicked(item: ListLostArticleModel)
    }


}
