/*
 * Logging helpers, a safe stop for MediaRecorder, and date and time picker dialogs that fill text
 * input fields. Each date picker takes its starting date and limits from the current clock or from
 * an earlier DatePicker. It then passes the chosen date to DateFieldListener or DateTargetListener
 * along with a mode number. Pickers that return their DatePicker let a caller open an end-date
 * picker whose earliest day is the one chosen first. Time pickers open at the current hour and
 * minute on a 24-hour clock.
 */
package uttarpradesh.citizen.app.utility

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout

/**
 * Logs at error level with the throwable attached, so its stack trace is printed; when no message
 * is given, the exception's localized message is used.
 */
fun Throwable.log(tag: String, message: String? = null) {
    Log.e(tag, message ?: localizedMessage, this)
}

/**
 * Stops a recording so its file is finalized. stop() throws when no audio has been captured yet;
 * that is only logged, and the recorder can still be released.
 */
fun MediaRecorder.stopRecording() {
    try {
        stop()
    } catch (e: RuntimeException) {
        Log.e("audio:stopRecording()", "stop() failed")
    }
}

/**
 * Opens on today's date and disables later days; the listener gets mode 0.
 */
fun showMaxDatePicker(activity: CustomTextInputLayout, context: Context, textInputLayoutStartTime: CustomTextInputLayout? = null) {
    val mYear: Int
    val mMonth: Int
    val mDay: Int
    val c = Calendar.getInstance()
    mYear = c.get(Calendar.YEAR)
    mMonth = c.get(Calendar.MONTH)
    mDay = c.get(Calendar.DAY_OF_MONTH)  //Current Date
    // The time field must be given; it is opened once the date is set.
    val dpd = DatePickerDialog(context, DateFieldListener(activity,
            textInputLayoutStartTime!!, context, 0), mYear, mMonth, mDay)
    dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
    dpd.show()
}

/**
 * Future-only picker: today is the earliest day that can be chosen, and the listener gets mode 2.
 * textInputLayoutStartTime has a null default but is forced non-null, so a null argument throws.
 * The returned DatePicker stays live, so reading it later gives the user's choice for
 * setMinDateFromPicker.
 */
fun showMinDatePicker(activity: CustomTextInputLayout, context: Context, textInputLayoutStartTime: CustomTextInputLayout? = null): DatePicker {
    val mYear: Int
    val mMonth: Int
    val mDay: Int
    val c = Calendar.getInstance()
    mYear = c.get(Calendar.YEAR)
    mMonth = c.get(Calendar.MONTH)
    mDay = c.get(Calendar.DAY_OF_MONTH)  //Current Date
    val dpd = DatePickerDialog(context, DateFieldListener(activity,
            textInputLayoutStartTime!!, context, 2), mYear, mMonth, mDay)
    dpd.setTitle(context.getString(R.string.select_start_time_stamp))
    dpd.datePicker.minDate = Calendar.getInstance().timeInMillis
    dpd.show()
    return dpd.datePicker
}

/**
 * Opens on the day chosen in datePicker, uses that day as the lower limit with no upper limit, and
 * passes the pick to DateTargetListener with mode 0.
 */
fun setMinDateFromPicker(activity: TextInputLayout, context: Context, datePicker: DatePicker) {
    val c = Calendar.getInstance()  //Current Date
    val mYear = datePicker.year
    val mMonth = datePicker.month
    val mDay = datePicker.dayOfMonth
    val dpd = DatePickerDialog(context, DateTargetListener(activity, 0), mYear, mMonth, mDay)
    // set(year, month, day) keeps the current time of day in the clock fields, so the minimum is
    // the chosen day at this moment's time.
    c.set(mYear, mMonth, mDay)
    dpd.setTitle(context.getString(R.string.select_end_time_stamp))
    dpd.datePicker.minDate = c.timeInMillis
    dpd.show()
}

/**
 * Past-only picker: the starting day and the upper limit are both yesterday; the listener gets
 * mode 3 and tilTime, which must be non-null.
 */
fun showPastDatePicker(activity: CustomTextInputLayout, context: Context, tilTime: CustomTextInputLayout? = null): DatePicker {
    val c = Calendar.getInstance()
    val mYear = c.get(Calendar.YEAR)
    val mMonth = c.get(Calendar.MONTH)
    // Plain subtraction here, unlike Calendar.add below, does not roll into the previous month; on
    // the 1st it gives day 0.
    val mDay = c.get(Calendar.DAY_OF_MONTH) - 1 //Current Date - 1 to show past Date
    val dpd = DatePickerDialog(context, DateFieldListener(activity, tilTime!!, context, 3), mYear, mMonth, mDay)
    val c1 = Calendar.getInstance()
    // add rolls across month and year boundaries, so 1 March becomes the last day of February.
    c1.add(Calendar.DAY_OF_MONTH, -1)
    dpd.setTitle(context.getString(R.string.select_start_time_stamp))
    dpd.datePicker.maxDate = c1.timeInMillis
    dpd.show()
    return dpd.datePicker
}

/**
 * Same limits as showPastDatePicker; only the mode passed to DateFieldListener differs (1).
 */
fun showPreviousDayPicker(activity: CustomTextInputLayout, context: Context, tilTime: CustomTextInputLayout?): DatePicker {
    val c = Calendar.getInstance()
    val mYear = c.get(Calendar.YEAR)
    val mMonth = c.get(Calendar.MONTH)
    val mDay = c.get(Calendar.DAY_OF_MONTH) - 1 //Current Date - 1 to show past Date
    val dpd = DatePickerDialog(context, DateFieldListener(activity, tilTime!!, context, 1),
            mYear, mMonth, mDay)
    val c1 = Calendar.getInstance()
    c1.add(Calendar.DAY_OF_MONTH, -1)
    dpd.setTitle(context.getString(R.string.select_start_time_stamp))
    dpd.datePicker.maxDate = c1.timeInMillis
    dpd.show()
    return dpd.datePicker
}

/**
 * End-date picker limited below by the day chosen in datePicker and above by now; the result goes
 * to DateTargetListener with mode 1.
 */
fun showDateRangePicker(activity: TextInputLayout, context: Context, datePicker: DatePicker) {
    val c = Calendar.getInstance() //Current Date
    val mYear = datePicker.year
    val mMonth = datePicker.month
    val mDay = datePicker.dayOfMonth
    val dpd = DatePickerDialog(context, DateTargetListener(activity, 1), mYear, mMonth, mDay)
    c.set(mYear, mMonth, mDay)
    dpd.setTitle(context.getString(R.string.select_end_time_stamp))
    dpd.datePicker.minDate = c.timeInMillis
    dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
    dpd.show()
}

/**
 * Same limits as showDateRangePicker, but the pick goes to DateFieldListener with its default mode
 * and tilTime, which must be non-null.
 */
fun showDateRangePickerWithListener(activity: TextInputLayout, context: Context, datePicker: DatePicker, tilTime: CustomTextInputLayout? = null) {
    val c = Calendar.getInstance() //Current Date
    val mYear = datePicker.year
    val mMonth = datePicker.month
    val mDay = datePicker.dayOfMonth
    val dpd = DatePickerDialog(context, DateFieldListener(activity, tilTime!!, context), mYear, mMonth, mDay)
    c.set(mYear, mMonth, mDay)
    dpd.setTitle(context.getString(R.string.select_end_time_stamp))
    dpd.datePicker.minDate = c.timeInMillis
    dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
    dpd.show()
}

fun showTimePicker(textInputLayout: TextInputLayout, context: Context) {
    val c = Calendar.getInstance()
    val mHour = c[Calendar.HOUR_OF_DAY]
    val mMin = c[Calendar.MINUTE]
    val tpd = TimePickerDialog(context, TimeFieldListener(textInputLayout), mHour, mMin, true)
    tpd.show()
}

fun showTimePickerWithCurrent(activity: CustomTextInputLayout, context: Context) {
    val c = Calendar.getInstance()
    val mHour = c[Calendar.HOUR_OF_DAY]
    val mMin = c[Calendar.MINUTE]
    // TimeRangeListener gets the hour and minute captured when the dialog opens, plus mode 0.
    val tpd = TimePickerDialog(context, TimeRangeListener(mHour, mMin, activity, context, 0), mHour, mMin, true)
    tpd.updateTime(mHour, mMin)
    tpd.show()
}

fun showTimePickerDialog(textInputLayoutIncidentTime: CustomTextInputLayout?, context: Context) {
    val c = Calendar.getInstance()
    val mHour = c[Calendar.HOUR_OF_DAY]
    val mMin = c[Calendar.MINUTE]
    // Same as showTimePickerWithCurrent but with mode 1; the nullable field is forced non-null, so
    // a null argument throws before any dialog is built.
    val tpd = TimePickerDialog(context, TimeRangeListener(mHour, mMin, textInputLayoutIncidentTime!!, context, 1), mHour, mMin, true)
    tpd.show()
}
