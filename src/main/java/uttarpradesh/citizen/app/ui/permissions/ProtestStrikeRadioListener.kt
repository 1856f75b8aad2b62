/*
 * Reacts to radio group changes on the protest form, with the mode choosing the branch. Each
 * branch tests one checked id and treats any other id as the alternative. Mode 0 switches the
 * applicant fields between blank editable fields and the activity's prefilled details. Mode 1 sets
 * the area unit text in the view model, and other modes set the structure flag to "1" or "2".
 */
package uttarpradesh.citizen.app.ui.permissions

import android.widget.RadioGroup

class ProtestStrikeRadioListener(
    val activity: ProtestStrikeRequestActivity,
    val mode: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> {
                // Raw radio button id from the layout
                if (checkedId == 2131362351) {
                    // The fields are cleared before they are enabled, so the user starts from
                    // empty fields rather than the prefilled ones.
                    activity.binding.tilApplicantName.editText?.setText("")
                    activity.binding.tilApplicantMobile.editText?.setText("")
                    activity.binding.tilEmail.editText?.setText("")
                    activity.binding.tilApplicantName.editText?.isEnabled = true
                    activity.binding.tilApplicantMobile.editText?.isEnabled = true
                    activity.binding.tilEmail.editText?.isEnabled = true
                } else {
                    // Any other id refills the applicant fields through the activity.
                    activity.prefillApplicantDetails()
                }
            }

            1 -> {
                // Raw radio button id from the layout
                if (checkedId == 2131362367) {
                    // The unit is stored as display text, not a code.
                    activity.viewModel.strRangeDimension = "वर्ग मीटर"
                } else {
                    activity.viewModel.strRangeDimension = "वर्ग फुट"
                }
            }

            else -> {
                // Raw radio button id from the layout
                if (checkedId == 2131362363) {
                    // The flag is a string: "1" for the matched id and "2" for any other.
                    activity.viewModel.isStructurePermanent = "1"
                } else {
                    activity.viewModel.isStructurePermanent = "2"
                }
            }
        }
    }
}
