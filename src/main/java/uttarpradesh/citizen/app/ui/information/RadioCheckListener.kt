/*
 * Writes radio-group choices into activity.viewModel. Variant 0 sets usingSpecs to the code "99"
 * or "98". Every other variant maps the checked id to a GENDER value.
 */
package uttarpradesh.citizen.app.ui.information

import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel

class RadioCheckListener(val activity: MissionPersonActivity, val variant: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (variant) {
            0 -> {
                // Any id other than radio_button_specs_yes stores "98", including -1 when the group
                // is cleared.
                if (checkedId == R.id.radio_button_specs_yes) {
                    activity.viewModel.usingSpecs = "99"
                } else {
                    activity.viewModel.usingSpecs = "98"
                }
            }
            else -> when (checkedId) {
                // Only radioButton and radio_button_female are matched; any other id, including -1
                // from a cleared group, yields Transgender, so a new button in this group needs
                // its own branch.
                R.id.radioButton -> {
                    activity.viewModel.gender = UnidentifiedBodiesModel.GENDER.Male
                }
                R.id.radio_button_female -> {
                    activity.viewModel.gender = UnidentifiedBodiesModel.GENDER.Female
                }
                else -> {
                    activity.viewModel.gender = UnidentifiedBodiesModel.GENDER.Transgender
                }
            }
        }
    }

}
