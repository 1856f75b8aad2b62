/*
 * Handles clicks on the two date inputs of the form bound by ActivityInfoDeadBodiesBinding, chosen
 * by variant. Variant 0 opens a past-date picker and keeps the returned picker in
 * activity.datePicker. Any other variant needs that stored picker to open a range picker on
 * inputLayout25, so a variant 0 click must come first.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showDateRangePicker
import uttarpradesh.citizen.app.utility.showPastDatePicker

class DatePickClickListener(val activity: MissionPersonActivity, val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                Utils.hideKeyboard(view)
                // The returned picker replaces any earlier one on the activity, so the range
                // picker is always given the most recent pick.
                activity.datePicker = showPastDatePicker(
                    (activity.binding as ActivityInfoDeadBodiesBinding).inputLayout12,
                    activity,
                    (activity.binding as ActivityInfoDeadBodiesBinding).inputLayout25
                )
            }
            else -> {
                Utils.hideKeyboard(view)
                // With no stored picker there is nothing to hand to showDateRangePicker, so the
                // error is shown on inputLayout12 instead.
                if (activity.datePicker == null){
                    val binding = activity.binding as ActivityInfoDeadBodiesBinding
                    Utils.showError(binding.inputLayout12, activity.getString(R.string.dwd_date_mpa_error))
                } else{
                    showDateRangePicker((activity.binding as ActivityInfoDeadBodiesBinding).inputLayout25, activity,
                        activity.datePicker!!
                    )
                }
            }
        }
    }

}
