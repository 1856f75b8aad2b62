/*
 * Reacts to two radio groups on RegisterEFirActivity, chosen by caseId. With 0 it handles the
 * complainant choice, which either frees the name, mobile and email fields or refills them. With
 * any other value it writes the checked option into viewModel.gender.
 */
package uttarpradesh.citizen.app.ui.fir

import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.fir.model.FIRModel

class RegisterEFirCheckedChangeListener(
    val activity: RegisterEFirActivity,
    val caseId: Int
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (caseId) {
            //Complainant Details
            0 -> {
                // Yes empties and unlocks name, mobile and email for fresh entry. Any other choice
                // refills them through prefillFromPrefs.
                if (checkedId == R.id.radioYes) {
                    activity.binding!!.nameLayout.editText?.setText("")
                    activity.binding!!.mobileLayout.editText?.setText("")
                    activity.binding!!.emailLayout.editText?.setText("")
                    activity.binding!!.nameLayout.editText?.isEnabled = true
                    activity.binding!!.mobileLayout.editText?.isEnabled = true
                    activity.binding!!.emailLayout.editText?.isEnabled = true
                } else {
                    // Runs for every checkedId other than radioYes, including -1 from a cleared
                    // group.
                    activity.prefillFromPrefs()
                }
            }
            //Gender
            else -> {
                // Anything other than radioMale or radioFemale maps to Transgender, including -1,
                // the id RadioGroup passes when its check is cleared.
                when (checkedId) {
                    R.id.radioMale -> activity.viewModel.gender = FIRModel.GENDER.Male
                    R.id.radioFemale -> activity.viewModel.gender = FIRModel.GENDER.Female
                    else -> activity.viewModel.gender = FIRModel.GENDER.Transgender
                }
            }
        }

    }
}
