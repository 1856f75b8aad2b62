/*
 * Accepts a time from a TimePickerDialog only if it lies on the allowed side of a fixed hour and
 * minute limit. An accepted time is written as HH:mm; otherwise the field is cleared and an error
 * is shown on it. The hour is compared first and the minute only when the hours are equal; the
 * limit itself is accepted in both modes.
 */
package uttarpradesh.citizen.app.utility

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout

class TimeRangeListener : TimePickerDialog.OnTimeSetListener {
    private var hourLimit: Int
    private var minuteLimit: Int
    private lateinit var layout: CustomTextInputLayout
    private lateinit var context: Context

    // 0- Start Time Listener
    // 1- End Time Listener
    private var mode: Int

    constructor(
        hourLimit: Int,
        minuteLimit: Int,
        layout: CustomTextInputLayout,
        context: Context,
        mode: Int
    ) {
        this.hourLimit = hourLimit
        this.minuteLimit = minuteLimit
        this.layout = layout
        this.context = context
        this.mode = mode
    }

    override fun onTimeSet(p0: TimePicker?, hour: Int, minute: Int) {
        when (mode) {
            0 -> {
                // With a 14:30 limit, 14:30 and 09:00 are kept while 14:31 is cleared.
                if (hour < hourLimit || (hour == hourLimit && minute <= minuteLimit)) {
                    layout.editText?.setText(String.format("%02d:%02d", hour, minute))
                } else {
                    layout.editText?.setText("")
                    Utils.showError(
                        layout,
                        context.getString(R.string.toast_text_complaint_time_fields)
                    )
                }
            }

            else -> {
                // Any mode other than 0 takes this branch. With a 14:30 limit, 14:30 and 18:00 are
                // kept while 14:29 is cleared.
                if (hour > hourLimit || (hour == hourLimit && minute >= minuteLimit)) {
                    layout.editText?.setText(String.format("%02d:%02d", hour, minute))
                } else {
                    layout.editText?.setText("")
                    Utils.showError(
                        layout,
                        context.getString(R.string.toast_text_complaint_time_fields_large)
                    )
                }
            }
        }

    }
}
