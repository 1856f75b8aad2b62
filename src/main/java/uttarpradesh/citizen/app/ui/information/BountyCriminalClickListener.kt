/*
 * Opens the date pickers for a from/to date pair: TYPE 0 serves the from field and any other value
 * serves the to field. The from picker is stored in activity.datePicker, and showDateRangePicker
 * takes that stored picker as an argument. The to field therefore only works after the from picker
 * has been opened once.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showDateRangePicker
import uttarpradesh.citizen.app.utility.showPastDatePicker

class BountyCriminalClickListener(private val activity: BountyCriminalMainActivity,
                                  private val TYPE: Int
) : View.OnClickListener {

    companion object {
        private const val DATE_OF_CRIME_START = 0
    }

    override fun onClick(view: View) {
        when (TYPE) {
            DATE_OF_CRIME_START -> {
                Utils.hideKeyboard(view)
                activity.datePicker = showPastDatePicker(
                        activity.binding.tilFromDate, activity, activity.binding.tilToDate)
            }
            else -> {
                Utils.hideKeyboard(view)
                // Tapping the to-date field before the from picker has ever been opened shows the
                // cna_from_date message on the from field instead of a picker.
                if (activity.datePicker == null) {
                    Utils.showMessage(activity.binding.tilFromDate, activity.getString(R.string.cna_from_date))
                } else {
                    showDateRangePicker(
                            activity.binding.tilToDate, activity, activity.datePicker!!)
                }
            }
        }
    }
}
