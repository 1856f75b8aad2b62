/*
 * Writes the time chosen in a TimePickerDialog into the layout's field as zero-padded HH:mm, so 9
 * and 5 give 09:05.
 */
package uttarpradesh.citizen.app.utility

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.google.android.material.textfield.TextInputLayout

class TimeFieldListener : TimePickerDialog.OnTimeSetListener {
    private var layout: TextInputLayout

    constructor(layout: TextInputLayout) {
        this.layout = layout
    }

    override fun onTimeSet(p0: TimePicker?, hour: Int, minute: Int) {
        layout.editText?.setText(String.format("%02d:%02d", hour, minute))
    }

}
