/*
 * Opens date pickers for two linked fields on the unidentified-body form, hiding the keyboard
 * first. caseIndex 0 opens a past-date picker on inputLayout12 and keeps it in
 * activity.datePicker. Any other index opens a range picker on inputLayout25 built from that
 * stored picker, so the first field must be used before the second.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showDateRangePicker
import uttarpradesh.citizen.app.utility.showPastDatePicker

class UnidentifiedDeadBodiesClickListener(
    val activity: UnidentifiedDeadBodiesActivity,
    val caseIndex : Int
) : View.OnClickListener {

    val DEFAULT_POSITION = 0

    override fun onClick(v: View) {

        when (caseIndex) {
            DEFAULT_POSITION -> {
                Utils.hideKeyboard(v)
                activity.datePicker = showPastDatePicker(
                    activity.binding.inputLayout12,
                    activity,
                    activity.binding.inputLayout25
                )
            }
            else -> {
                Utils.hideKeyboard(v)
                // datePicker stays null until a caseIndex 0 click has run; until then a tap on the
                // second field shows error_fd_dob on inputLayout12 instead of opening a picker.
                if (activity.datePicker == null) {
                    Utils.showError(activity.binding.inputLayout12, activity.getString(R.string.error_fd_dob))
                } else {
                    showDateRangePicker(
                        activity.binding.inputLayout25,
                        activity,
                        datePicker = activity.datePicker!!
                    )
                }
            }
        }
    }
}
