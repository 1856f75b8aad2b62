/*
 * Handles clicks on the procession start and end date fields, with mode 0 for the start date and
 * any other mode for the end date. Mode 0 stores the picker from showMinDatePicker in the
 * activity's datePicker, and the end date branch needs that stored picker, so the start date must
 * be picked first.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.setMinDateFromPicker
import uttarpradesh.citizen.app.utility.showMinDatePicker

// Click handling for the procession request date fields; mode selects which field is served.
class ProcessionClickListener(val activity: ProcessionRequestActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                activity.apply {
                    Utils.hideKeyboard(v)
                    datePicker = showMinDatePicker(binding.inputLayout9, this, binding.inputLayout23)
                }
            }

            else -> {
                activity.apply {
                    Utils.hideKeyboard(v)
                    // With no start picker yet, the error goes to inputLayout9 and no end date
                    // picker opens.
                    if (datePicker == null)
                        Utils.showError(binding.inputLayout9, getString(R.string.msg_select_date))
                    else
                        setMinDateFromPicker(binding.inputLayout23, this, datePicker!!)
                }
            }
        }
    }
}
