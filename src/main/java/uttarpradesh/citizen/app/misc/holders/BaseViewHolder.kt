package uttarpradesh.citizen.app.misc.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ViewHolder class for any ViewHolder.
 */
abstract class BaseViewHolder<in T> protected constructor(v: View) :
    RecyclerView.ViewHolder(v) {

}
