/*
 * Turns focus on the event-performance date and time fields into picker actions. Each branch acts
 * only when focus is gained and clears it at once, so a later tap fires again. Date fields hand
 * off to the click handling of inputLayout18 or inputLayout6 through performClick. Time fields
 * open pickers on inputLayout5 or inputLayout17.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.showTimePicker
import uttarpradesh.citizen.app.utility.showTimePickerDialog
import uttarpradesh.citizen.app.utility.Utils

class EventPerformanceFocusChangeListener(
    private val activity: EventPerformanceActivity,
    private val type: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, gainFocus: Boolean) {
        when (type) {

            0 -> {
                if (gainFocus) {
                    view.clearFocus()
                    // performClick runs the click listener set on inputLayout18, so focusing the
                    // field and tapping it lead to the same date handling.
                    activity.binding.inputLayout18.performClick()
                }
            }

            1 -> {
                if (gainFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    showTimePicker(activity.binding.inputLayout5,activity)
                }
            }

            2 -> {
                if (gainFocus) {
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    // The end time needs both dates. If either one is empty, the error is placed
                    // on inputLayout6 and no picker opens.
                    if (activity.binding.inputLayout6.editText?.text.toString().isEmpty() || activity.binding.inputLayout18.editText?.text.toString().isEmpty()) {
                        Utils.showError(activity.binding.inputLayout6,activity.getString(R.string.old_de_please_select_to_date))
                    }else{
                        // isToday on the start date chooses between showTimePickerDialog and
                        // the plain time picker.
                        if (Utils.isToday(activity.binding.inputLayout6.editText?.text.toString())){
                            showTimePickerDialog(activity.binding.inputLayout17,activity)
                        }else{
                            showTimePicker(activity.binding.inputLayout17,activity)
                        }
                    }
                }
            }

            else -> {
                if (gainFocus){
                    view.clearFocus()
                    activity.binding.inputLayout6.performClick()
                }
            }
        }
    }
}
