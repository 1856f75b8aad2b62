/*
 * Handles focus on the lost-article form's date and time fields. Gaining focus opens a picker, and
 * the typed text is not used. The date field opens a date picker with a maximum date. Both time
 * fields stay closed until the report date in dateOfLossLayout is filled, and then pick their
 * picker variant from that date. Every branch acts only when focus is gained; losing focus does
 * nothing.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.showMaxDatePicker
import uttarpradesh.citizen.app.utility.showTimePicker
import uttarpradesh.citizen.app.utility.showTimePickerWithCurrent
import uttarpradesh.citizen.app.utility.Utils

/**
 * type 0 opens the report-date picker. type 1 fills the time in timeFromLayout. Any other value
 * fills the time in timeToLayout.
 */
class LostArticleFocusChangeListener(
    private val activity: LostArticleRegisterActivity,
    private val type: Int
) : View.OnFocusChangeListener{
    /**
     * The type fixed at construction selects the branch, not the view passed in, so each instance
     * serves one field.
     */
    override fun onFocusChange(view: View, focus: Boolean) {
        when(type){
            0 -> {
                if (focus){
                    // Focus is cleared at once so that a later tap fires onFocusChange again,
                    // since it fires only when focus actually changes. Hiding the keyboard keeps
                    // it from covering the picker.
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    showMaxDatePicker(activity.binding.dateOfLossLayout,activity,activity.binding.timeFromLayout)
                }
            }

            1 -> {
                if (focus){
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    // A time with no report date is refused. When the date text is empty, the
                    // error goes on the date layout rather than the time field, and no picker
                    // opens.
                    if (activity.binding.dateOfLossLayout.editText?.text.toString().isEmpty()){
                        Utils.showError(activity.binding.dateOfLossLayout,activity.getString(R.string.old_de_please_select_report_date))
                    }else{
                        // isToday on the report date decides which time picker variant is
                        // shown.
                        if (Utils.isToday(activity.binding.dateOfLossLayout.editText?.text.toString())){
                            showTimePickerWithCurrent(activity.binding.timeFromLayout,activity)
                        }else{
                            showTimePicker(activity.binding.timeFromLayout,activity)
                        }
                    }
                }
            }

            else -> {
                if (focus){
                    view.clearFocus()
                    Utils.hideKeyboard(view)
                    if (activity.binding.dateOfLossLayout.editText?.text.toString().isEmpty()){
                        Utils.showError(activity.binding.dateOfLossLayout,activity.getString(R.string.old_de_please_select_report_date))
                    }else{
                        if (Utils.isToday(activity.binding.dateOfLossLayout.editText?.text.toString())){
                            showTimePickerWithCurrent(activity.binding.timeToLayout,activity)
                        }else{
                            showTimePicker(activity.binding.timeToLayout,activity)
                        }
                    }
                }
            }

        }
    }
}
