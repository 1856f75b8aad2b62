/*
 * Date-range picker callback: writes the pair's first and second Long values, formatted by
 * Utils.formatDate, into the start and end date fields; both values must be non-null.
 */
package uttarpradesh.citizen.app.ui.permissions

import androidx.core.util.Pair
import uttarpradesh.citizen.app.utility.Utils

internal class EventPerformanceDateRangeSetter(private val activity: EventPerformanceActivity) :
    Function1<Pair<Long, Long>, Unit> {
    override fun invoke(p1: Pair<Long, Long>) {
        activity.binding?.inputLayout6?.editText?.setText(
            Utils.formatDate(p1.first!!)
        )
        activity.binding?.inputLayout18?.editText?.setText(
            Utils.formatDate(p1.second!!)
        )
    }
}
