/*
 * Writes a date chosen in a DatePickerDialog as dd/MM/yyyy into a field picked by mode. Both views
 * and activities implement KeyEvent.Callback, so the target can be either kind. In modes 0 and 1,
 * which behave the same, it is a TextInputLayout. In any other mode it is a
 * SeniorCitizenComplaintActivity whose binding supplies the incident date field.
 */
package uttarpradesh.citizen.app.utility

import android.app.DatePickerDialog
import android.view.KeyEvent
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputLayout
import uttarpradesh.citizen.app.databinding.ActivityComplaintSeniorCitizenBinding
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity

class DateTargetListener : DatePickerDialog.OnDateSetListener {
    private var target: KeyEvent.Callback
    private var mode: Int

    constructor(
        target: KeyEvent.Callback,
        mode: Int
    ) {
        this.target = target
        this.mode = mode
    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                (target as TextInputLayout).editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
            }
            1 -> {
                (target as TextInputLayout).editText?.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        month + 1
                    ) + "/" + year
                )
            }
            else -> {
                // For this mode, the target and its binding must be of the cast types, or the
                // casts throw ClassCastException.
                with(target as SeniorCitizenComplaintActivity) {
                    (binding as ActivityComplaintSeniorCitizenBinding).incidentDateLayout.editText?.setText(
                        String.format("%02d", dayOfMonth) + "/" + String.format(
                            "%02d",
                            month + 1
                        ) + "/" + year
                    )
                }
            }
        }
    }
}
