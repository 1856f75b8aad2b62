/*
 * Applies radio-group choices on the character certificate form to the view model and the layout,
 * and mode names the group an instance serves. Mode 0 switches between empty, editable fields and
 * prefilled user details. Mode 1 maps a button to a gender. Mode 2 records a criminal record as Y
 * or N and shows or hides inputLayout2. Any other mode records the contractor flag and shows or
 * hides inputLayout17.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityServiceCharacterCertificateBinding
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel

class CharacterCertificateRadioListener(
    val activity: CharacterCertificateActivity,
    val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (mode) {
            // Choosing radioButton72 empties inputLayout10, inputLayout9 and inputLayout7 and
            // enables them for manual entry, and any other button leaves the filling to
            // prefillUserDetails.
            0 -> if (checkedId == R.id.radioButton72) {
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout10.editText?.setText(
                    ""
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout9.editText?.setText(
                    ""
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout7.editText?.setText(
                    ""
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout10.editText?.setEnabled(
                    true
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout9.editText?.setEnabled(
                    true
                )
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout7.editText?.setEnabled(
                    true
                )
            } else {
                activity.prefillUserDetails()
            }

            // Any id other than these two becomes Transgender, including the -1 that RadioGroup
            // reports when its check is cleared.
            1 -> when (checkedId) {
                R.id.radioButton2 -> activity.viewModel.gender = CharacterCertificateModel.GENDER.Male
                R.id.mFeMaleRadioButton -> activity.viewModel.gender = CharacterCertificateModel.GENDER.Female
                else ->
                    activity.viewModel.gender = CharacterCertificateModel.GENDER.Transgender
            }

            // Only inlineFormRadioButtion4 counts as Y, and every other id, a cleared group
            // included, is recorded as N.
            2 -> if (checkedId == R.id.inlineFormRadioButtion4) {
                activity.viewModel.isCriminalRecord = "Y"
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout2.visibility =
                    View.VISIBLE
            } else {
                activity.viewModel.isCriminalRecord = "N"
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout2.visibility =
                    View.GONE
            }

            else -> if (checkedId == R.id.inlineFormCustomRadio1) {
                activity.viewModel.isContractor = "C"
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout17.visibility =
                    View.VISIBLE
            } else {
                // Any other button stores an empty string instead of a second letter and hides
                // inputLayout17.
                activity.viewModel.isContractor = ""
                (activity.binding as ActivityServiceCharacterCertificateBinding).inputLayout17.visibility =
                    View.GONE
            }
        }
    }

}
