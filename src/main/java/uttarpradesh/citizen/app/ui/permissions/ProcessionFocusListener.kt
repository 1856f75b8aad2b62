/*
 * Opens time pickers and forwards date taps on the procession request form whenever one of its
 * fields gains focus. Each branch acts only on a focus gain and clears focus first, so a later tap
 * on the same field raises focus again. Mode 0 serves the start time and mode 1 the end time once
 * both dates are set. Mode 2 forwards to inputLayout9's click handler, and any other mode forwards
 * to inputLayout23's, in the same way as FilmShootingFocusListener but with the procession layout
 * ids.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showTimePicker
import uttarpradesh.citizen.app.utility.showTimePickerDialog

// Focus handling for the procession request form; mode selects which field is served.
class ProcessionFocusListener(val activity: ProcessionRequestActivity, val mode: Int): View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode) {
            0 -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        Utils.hideKeyboard(view)
                        // The start time is written through showTimePicker into inputLayout8
                        // without a date check, unlike the end time below.
                        showTimePicker(binding.inputLayout8, this)
                    }
                }
            }
            1 -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        Utils.hideKeyboard(view)
                        // Both dates must be filled before the end time is picked. The isToday
                        // result for the start date decides between showTimePickerDialog and
                        // showTimePicker.
                        if (binding.inputLayout9.editText?.text.toString().isNotEmpty() && binding.inputLayout23.editText?.text.toString().isNotEmpty()) {
                            // Example: a start date text that isToday accepts opens
                            // showTimePickerDialog on inputLayout22, while an earlier or later
                            // date uses showTimePicker.
                            if (Utils.isToday(binding.inputLayout9.editText?.text.toString()))
                                showTimePickerDialog(binding.inputLayout22, this)
                            else
                                showTimePicker(binding.inputLayout22, this)
                        } else
                            Utils.showError(binding.inputLayout9, getString(2131952054))
                    }
                }
            }
            2 -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        // performClick runs whatever click listener inputLayout9 has, so the date
                        // logic is not repeated in this class.
                        binding.inputLayout9.performClick()
                    }
                }
            }
            else -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        binding.inputLayout23.performClick()
                    }
                }
            }
        }

    }
}
