/*
 * Handles the two radio groups on the domestic help verification screen and writes each choice
 * straight into the activity's servicesViewModel. A caseIndex of 0 stores the gender; any other
 * index stores the criminal record answer and shows or hides its input layout.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.RadioGroup

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel

class DomesticHelpRadioListener(private val activity: DomesticHelpVerificationActivity,
 private val caseIndex: Int) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (caseIndex) {
            0 -> {
                when (checkedId) {
                    // Only radioButton2 maps to Male and radioFemale to Female, so every other id
                    // becomes Transgender, including the -1 a cleared group reports.
                    R.id.radioButton2 -> activity.servicesViewModel.gender =
                        CharacterCertificateModel.GENDER.Male
                    R.id.radioFemale -> activity.servicesViewModel.gender =
                        CharacterCertificateModel.GENDER.Female
                    else -> activity.servicesViewModel.gender =
                        CharacterCertificateModel.GENDER.Transgender
                }
            }
            else -> {
                when (checkedId) {
                    R.id.radioYes -> {
                        activity.servicesViewModel.isCriminalRecord = "Y"
                        // The stored "Y" and the visible inputLayout2 are set together. Any other
                        // id, -1 included, stores "N" and hides the layout, so the field shows
                        // only while a record is declared.
                        activity.binding.inputLayout2.visibility = View.VISIBLE
                    }
                    else -> {
                        activity.servicesViewModel.isCriminalRecord = "N"
                        activity.binding.inputLayout2.visibility = View.GONE
                    }
                }
            }
        }
    }
}
