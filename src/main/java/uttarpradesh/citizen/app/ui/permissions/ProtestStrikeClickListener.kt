/*
 * Handles clicks on the strike date fields, with the mode choosing the branch. Mode 0 opens the
 * start-date picker, given both date fields, and stores the returned picker in the activity's
 * datePicker. Any other mode needs that stored picker before it sets up the end date, so the start
 * date has to be picked first.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.setMinDateFromPicker
import uttarpradesh.citizen.app.utility.showMinDatePicker

class ProtestStrikeClickListener(
    val activity: ProtestStrikeRequestActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                Utils.hideKeyboard(view)
                activity.datePicker = showMinDatePicker(activity.binding.tilStrikeStartDate, activity, activity.binding.tilStrikeEndDate)
            }

            else -> {
                Utils.hideKeyboard(view)
                // No stored picker means no start date has been picked yet, so the error goes on
                // the start-date field rather than the end-date field.
                if (activity.datePicker == null) {
                    Utils.showError(
                        activity.binding.tilStrikeStartDate,
                        activity.getString(R.string.msg_choose_date_from_calendar)
                    )
                } else {
                    setMinDateFromPicker(activity.binding.tilStrikeEndDate, activity, activity.datePicker!!)
                }
            }
        }


    }
}
