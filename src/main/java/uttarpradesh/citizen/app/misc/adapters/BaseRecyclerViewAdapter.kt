/*
 * Gives RecyclerView adapters an initially empty mutable list of untyped items for subclasses to
 * fill.
 */
package uttarpradesh.citizen.app.misc.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter for Recycler View
 */
abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<VH>() {
    protected val CHANNEL_LIST: MutableList<Any> = ArrayList()
}
