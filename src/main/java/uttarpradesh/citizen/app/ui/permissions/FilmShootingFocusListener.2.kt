package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showPastDatePicker
import uttarpradesh.citizen.app.utility.showTimePicker

/**
 * Focus on these fields opens a picker instead of the keyboard. Modes 0 and the default pass focus
 * on as a click on a date field, reusing its click handling.
 */
class ProtestStrikeFocusListener(
    val activity: ProtestStrikeRequestActivity,
    val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    // Focus is cleared first so that a later tap focuses the field again and
                    // reopens the picker.
                    view.clearFocus()
                    activity.binding.tilToDate.performClick()
                }
            }

            1 -> {
                if (hasFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    activity.binding.tilStartTime.showTimePicker(activity)
                }
            }

            2 -> {
                if (hasFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    // End time needs both dates filled in. When the from-date is today,
                    // showPastDatePicker is used instead of the plain time picker.
                    if (activity.binding.tilFromDate.editText?.text.toString().isNotEmpty() && activity.binding.tilToDate.editText?.text.toString().isNotEmpty()) {
                        if (Utils.isToday(activity.binding.tilFromDate.editText?.text.toString())) {
                            activity.binding.tilEndTime.showPastDatePicker(activity)
                        } else {
                            activity.binding.tilEndTime.showTimePicker(activity)
                        }
                    } else {
                        Utils.showError(
                            activity.binding.tilFromDate,
                            activity.getString(R.string.msg_enter_no_of_background_actors_you_want)
                        )
                    }
                }
            }

            else -> {
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding.tilFromDate.performClick()
                }
            }
        }
    }
}
