/*
 * Handles the three radio groups on the employee verification screen and writes each choice into
 * the activity's viewModel. A caseIndex of 0 stores the organisation type as "G" or "P", and 1
 * stores the gender. Any other index stores the criminal record answer and shows or hides
 * etAnyCriminal.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.RadioGroup

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel

class EmployeeRadioListener(private val activity: EmployeeVerificationActivity,
 private val caseIndex: Int) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (caseIndex) {
            0 -> {
                when (checkedId) {
                    // Any id other than the government button, including -1 on a cleared group, is stored as "P".
                    R.id.rbAssignmentFalse -> activity.viewModel.isGovtOrganization = "G"
                    else -> activity.viewModel.isGovtOrganization = "P"
                }
            }
            1 -> {
                when (checkedId) {
                    // Only rbDiffPermanent maps to Male and radioFemale to Female; every other id,
                    // -1 included, becomes Transgender.
                    R.id.rbDiffPermanent -> activity.viewModel.gender = CharacterCertificateModel.GENDER.Male
                    R.id.radioFemale -> activity.viewModel.gender = CharacterCertificateModel.GENDER.Female
                    else -> activity.viewModel.gender = CharacterCertificateModel.GENDER.Transgender
                }
            }
            else -> {
                when (checkedId) {
                    // The stored "Y" and the visible etAnyCriminal are set together. Any other id,
                    // -1 included, stores "N" and hides the field.
                    R.id.radioYes -> {
                        activity.viewModel.isCriminalRecord = "Y"
                        activity.binding.etAnyCriminal.visibility = View.VISIBLE
                    }
                    else -> {
                        activity.viewModel.isCriminalRecord = "N"
                        activity.binding.etAnyCriminal.visibility = View.GONE
                    }
                }
            }
        }
    }
}
