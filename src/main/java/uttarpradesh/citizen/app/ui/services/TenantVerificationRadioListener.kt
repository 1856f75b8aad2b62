/*
 * Reacts to the tenant verification form's radio groups, with type choosing the group. Type 0
 * records "Y" or "N" in viewModel.isCriminalRecord and shows inputLayout2 only for
 * criminalRecordYesRadioButton. Type 1 hides inputLayout19 only when fourthRadioButton is checked,
 * and any other type sets viewModel.gender.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel

class TenantVerificationRadioListener(private val activity: TenantVerificationActivity,
                                      private val type: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type){
            0 -> {
                if (checkedId == R.id.criminalRecordYesRadioButton){
                    activity.viewModel.isCriminalRecord = "Y"
                    activity.binding.inputLayout2.visibility = View.VISIBLE
                }else{
                    activity.viewModel.isCriminalRecord = "N"
                    activity.binding.inputLayout2.visibility = View.GONE
                }
            }
            1 -> {
                if (checkedId == R.id.fourthRadioButton){
                    activity.binding.inputLayout19.visibility = View.GONE
                }else{
                    activity.binding.inputLayout19.visibility = View.VISIBLE
                }
            }
            else -> {
                // Only thirdRadioButton maps to Male and only femaleRadioButton to Female; every
                // other id, including -1 from a cleared group, gives Transgender.
                when (checkedId){
                    R.id.thirdRadioButton -> {
                        activity.viewModel.gender = CharacterCertificateModel.GENDER.Male
                    }
                    R.id.femaleRadioButton -> {
                        activity.viewModel.gender = CharacterCertificateModel.GENDER.Female
                    }
                    else -> {
                        activity.viewModel.gender = CharacterCertificateModel.GENDER.Transgender
                    }
                }
            }
        }
    }

}
