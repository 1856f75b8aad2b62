/*
 * Turns focus on the strike form's date and time fields into picker actions, with the mode
 * choosing the branch. Every branch acts only when focus is gained and clears that focus first.
 * Modes 0 and else pass the event on as a click on the end-date or start-date field, so the click
 * listener's date rules apply. Modes 1 and 2 open time pickers for the proposed time limit and the
 * start time.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showTimePickerDialog
import uttarpradesh.citizen.app.utility.showTimePicker

class ProtestStrikeFocusListener(
    val activity: ProtestStrikeRequestActivity,
    val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    view.clearFocus()
                    // A click is sent to the end-date field, not the focused view, so this runs
                    // the same path as tapping that field.
                    activity.binding.tilStrikeEndDate.performClick()
                }
            }

            1 -> {
                if (hasFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    // The time limit needs no dates, so unlike mode 2 it checks nothing before
                    // opening the picker.
                    showTimePicker(activity.binding.tilProposedTimeLimit, activity)
                }
            }

            2 -> {
                if (hasFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    // The start time needs both dates filled in. When the from-date is today,
                    // the picker refuses a time before now.
                    if (activity.binding.tilStrikeStartDate.editText?.text.toString().isNotEmpty() && activity.binding.tilStrikeEndDate.editText?.text.toString().isNotEmpty()) {
                        // Only the start-date text decides which picker opens. The end date just
                        // has to be non-empty.
                        if (Utils.isToday(activity.binding.tilStrikeStartDate.editText?.text.toString())) {
                            showTimePickerDialog(activity.binding.tilStartTime, activity)
                        } else {
                            showTimePicker(activity.binding.tilStartTime, activity)
                        }
                    } else {
                        // The error goes on the start-date field even when only the end date is
                        // empty.
                        Utils.showError(
                            activity.binding.tilStrikeStartDate,
                            activity.getString(R.string.msg_choose_date_from_calendar)
                        )
                    }
                }
            }

            else -> {
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding.tilStrikeStartDate.performClick()
                }
            }
        }
    }
}
