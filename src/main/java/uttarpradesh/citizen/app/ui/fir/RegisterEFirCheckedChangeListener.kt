package uttarpradesh.citizen.app.ui.fir

import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.fir.model.FIRModel

/**
 * caseId 0 handles the complainant choice, and any other value handles gender.
 */
class RegisterEFirCheckedChangeListener(
    val activity: RegisterEFirActivity,
    val caseId: Int
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (caseId) {
            //Complainant Details
            0 -> {
                // Yes empties and unlocks z, y and t for fresh entry. Any other choice refills
                // them through prefillFromPrefs.
                if (checkedId == R.id.radioYes) {
                    activity.binding!!.z.editText?.setText("")
                    activity.binding!!.y.editText?.setText("")
                    activity.binding!!.t.editText?.setText("")
                    activity.binding!!.z.editText?.isEnabled = true
                    activity.binding!!.y.editText?.isEnabled = true
                    activity.binding!!.t.editText?.isEnabled = true
                } else {
                    activity.prefillFromPrefs()
                }
            }
            //Gender
            else -> {
                // Any other id, including -1 when the group is cleared, maps to Transgender.
                when (checkedId) {
                    R.id.radioMale -> activity.viewModel.gender = FIRModel.GENDER.Male
                    R.id.radioFemale -> activity.viewModel.gender = FIRModel.GENDER.Female
                    else -> activity.viewModel.gender = FIRModel.GENDER.Transgender
                }
            }
        }

    }
}
