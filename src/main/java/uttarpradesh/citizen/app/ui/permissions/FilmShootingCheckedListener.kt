/*
 * Reacts to radio button changes on the film shooting form by writing the chosen option into the
 * activity's viewModel or bound views. One instance is registered per radio group, and the
 * constructor's mode picks the branch, so any mode other than 0 or 1 falls to the last branch.
 * State is shared only through the activity's viewModel and binding, which are read at the moment
 * of each change.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R

// Radio group handling for the film shooting form; mode selects which group is served.
class FilmShootingCheckedListener(val activity: FilmShootingActivity, val mode: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each branch tests checkedId against a single button id, so any other id, including -1
        // when a group is cleared, takes the else side.
        when(mode) {
            0 -> {
                activity.apply {
                    if (checkedId == R.id.radio_meter)
                        // The dimension string is set from the chosen button alone, so the last
                        // change always wins and no other value is possible.
                        viewModel.strRangeDimension = "वर्ग मीटर"
                    else
                        viewModel.strRangeDimension = "वर्ग फुट"
                }
            }

            1 -> {
                activity.apply {
                    if (checkedId == R.id.rbAttached) {
                        // The flag is only ever "Y" or "N", and linearLayout is visible only for
                        // rbAttached.
                        viewModel.isYes = "Y"
                        binding.linearLayout.visibility = View.VISIBLE
                    } else {
                        viewModel.isYes = "N"
                        binding.linearLayout.visibility = View.GONE
                    }
                }
            }
            else -> {
                activity.apply {
                    // Picking radio_film_no blanks the three fields and unlocks them for typing;
                    // any other id hands them to prefillUserDetails instead.
                    if (checkedId == R.id.radio_film_no) {
                        binding.inputLayout8.editText?.setText("")
                        binding.inputLayout7.editText?.setText("")
                        binding.inputLayout4.editText?.setText("")
                        binding.inputLayout8.editText?.isEnabled = true
                        binding.inputLayout7.editText?.isEnabled = true
                        binding.inputLayout4.editText?.isEnabled = true
                    } else
                        prefillUserDetails()
                }
            }
        }
    }
}
