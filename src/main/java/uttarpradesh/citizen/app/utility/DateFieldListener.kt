/*
 * Handles a date chosen in a DatePickerDialog for a pair of start and end fields and writes it as
 * dd/MM/yyyy. What happens next depends on the mode: it either opens a follow-up picker on the
 * second field or checks the span between the two dates. Modes 0 to 3 fill the start field and
 * pass the second field, cast to CustomTextInputLayout, to a further picker helper. The
 * three-argument constructor forces mode 4, which fills the end field and validates it against the
 * start field. So the start field must already be filled before the end date is picked.
 */
package uttarpradesh.citizen.app.utility

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout

class DateFieldListener : DatePickerDialog.OnDateSetListener {
    private var context: Context
    private var startLayout: CustomTextInputLayout
    private var endLayout: TextInputLayout
    private var mode: Int

    constructor(
        endLayout: TextInputLayout,
        startLayout: CustomTextInputLayout,
        context: Context
    ) {
        this.context = context
        this.startLayout = startLayout
        this.endLayout = endLayout
        // Any mode outside 0 to 3 reaches the range-check branch. Using 4 here means this
        // constructor, whose end layout may be a plain TextInputLayout, never reaches the casts in
        // the other branches.
        mode = 4
    }

    constructor(
        startLayout: CustomTextInputLayout,
        endLayout: CustomTextInputLayout,
        context: Context,
        mode: Int
    ) {
        this.context = context
        this.startLayout = startLayout
        this.endLayout = endLayout
        this.mode = mode
    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                // DatePicker months are zero-based, hence month + 1: day 5 with month index 2
                // becomes 05/03/ followed by the year.
                startLayout.editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
                // Which time picker opens depends on whether the date just written is today, as
                // judged by Utils.isToday.
                if (Utils.isToday(
                        startLayout.editText?.text.toString()
                    )
                )
                    showTimePickerWithCurrent(endLayout as CustomTextInputLayout, context)
                else
                    showTimePicker(endLayout as CustomTextInputLayout, context)
            }
            1 -> {
                startLayout.editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
                // Modes 1 to 3 pass the dialog's DatePicker on with a non-null assertion, so the
                // dialog must supply one.
                showDateRangePickerWithListener(
                    endLayout as CustomTextInputLayout,
                    context,
                    p0!!,
                    startLayout
                )
            }
            2 -> {
                startLayout.editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
                setMinDateFromPicker(
                    endLayout as CustomTextInputLayout,
                    context,
                    p0!!
                )
            }
            3 -> {
                startLayout.editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
                showDateRangePicker(
                    endLayout as CustomTextInputLayout,
                    context,
                    p0!!
                )
            }
            else -> {
                endLayout.editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                // Both fields must hold a dd/MM/yyyy date here; an empty or differently formatted
                // start field makes parse throw.
                val toDate = format.parse(endLayout.editText!!.text.toString()) as Date
                val fromDate = format.parse(startLayout.editText!!.text.toString()) as Date
                // The millisecond gap is truncated to whole days, so an end date before the start
                // gives a negative value and passes the check.
                val diff =
                    TimeUnit.DAYS.convert(toDate.time - fromDate.time, TimeUnit.MILLISECONDS)
                // A span of 31 days or more clears both fields and shows the range error on the
                // end field. For example, the 1st to the 1st of the next month, in a 31-day month,
                // is rejected.
                if (diff >= 31) {
                    endLayout.editText?.setText("")
                    startLayout.editText?.setText("")
                    Utils.showError(
                        endLayout,
                        context.getString(R.string.toast_text_date_range)
                    )
                }
            }
        }
    }
}
