/*
 * Turns focus on the film shooting time and date fields into picker dialogs or forwarded clicks.
 * Each branch acts only when focus is gained and clears it at once, then either opens a time
 * picker or calls performClick on a date field. Modes 2 and up forward to whatever click handler
 * inputLayout6 or inputLayout18 has, so date handling is not repeated here.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showTimePicker
import uttarpradesh.citizen.app.utility.showTimePickerDialog

// Focus handling for the film shooting form; mode selects which field is served.
class FilmShootingFocusListener(val activity: FilmShootingActivity, val mode: Int): View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode) {
            0 -> {
                activity.apply {
                    if (hasFocus) {
                        // Dropping focus right away means tapping the field again raises a fresh
                        // focus gain and reopens the picker.
                        view.clearFocus()
                        Utils.hideKeyboard(view)
                        // The start time goes into inputLayout5 with no date check, unlike the end
                        // time below.
                        showTimePicker(binding.inputLayout5, this)
                    }
                }
            }
            1 -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        Utils.hideKeyboard(view)
                        // The end time needs both dates filled. The isToday result for the
                        // start date decides between showTimePickerDialog and showTimePicker.
                        if (binding.inputLayout6.editText?.text.toString().isNotEmpty() && binding.inputLayout18.editText?.text.toString().isNotEmpty()) {
                            if (Utils.isToday(binding.inputLayout6.editText?.text.toString()))
                                showTimePickerDialog(binding.inputLayout17, this)
                            else
                                showTimePicker(binding.inputLayout17, this)
                        } else
                            Utils.showError(binding.inputLayout6, getString(2131952054))
                    }
                }
            }
            2-> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        // performClick runs inputLayout6's own click listener, so the date picker
                        // logic stays in one place.
                        binding.inputLayout6.performClick()
                    }
                }
            }

            else -> {
                activity.apply {
                    if (hasFocus) {
                        view.clearFocus()
                        binding.inputLayout18.performClick()
                    }
                }
            }
        }

    }
}
