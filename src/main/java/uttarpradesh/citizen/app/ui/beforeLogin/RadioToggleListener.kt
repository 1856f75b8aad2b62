/*
 * Handles radio group changes on several forms. The type code also fixes which BaseActivity
 * subclass the listener must be given. Code 0 maps the checked button to a gender value stored on
 * the registration activity. Codes 1 to 3, and every other code, act on the Divyang complaint,
 * senior citizen complaint, lost article and procession forms. On those forms the choice decides
 * whether the applicant's name, mobile and email are typed by hand or refilled by the activity's
 * own prefill method.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.complaints.ComplaintByDivyangActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.ui.lostArticle.LostArticleRegisterActivity
import uttarpradesh.citizen.app.ui.permissions.ProcessionRequestActivity

// Choosing "no" clears and unlocks the applicant fields; any other choice fills them again
class RadioToggleListener(private val activity: BaseActivity<*>, private val type: Int) :
    RadioGroup.OnCheckedChangeListener {
    /**
     * Each branch casts activity with "as", so pairing a type code with the wrong activity throws
     * ClassCastException on the first change.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            0 -> {
                // The bare cast smart-casts activity to RegistrationActivity for the rest of this
                // branch.
                activity as RegistrationActivity
                when (checkedId) {
                    R.id.female -> {
                        activity.gender = FIRModel.GENDER.Female
                    }

                    R.id.male -> {
                        activity.gender = FIRModel.GENDER.Male
                    }

                    else -> {
                        activity.gender = FIRModel.GENDER.Transgender
                    }
                }
            }

            1 -> {
                activity as ComplaintByDivyangActivity
                // Only the exact no button clears the fields. Any other id, including -1 from a
                // cleared group, triggers the refill.
                if (checkedId == R.id.no) {
                    activity.binding.nameInputLayout.editText?.setText("")
                    activity.binding.mobileInputLayout.editText?.setText("")
                    activity.binding.emailInputLayout.editText?.setText("")

                    // Re-enabling lets the user type another person's details after the previous
                    // values were wiped.
                    activity.binding.nameInputLayout.editText?.isEnabled = true
                    activity.binding.mobileInputLayout.editText?.isEnabled = true
                    activity.binding.emailInputLayout.editText?.isEnabled = true
                } else {
                    activity.fillFromPreferences()
                }
            }

            2 -> {
                activity as SeniorCitizenComplaintActivity
                if (checkedId == R.id.no) {
                    activity.binding.nameLayout.editText?.setText("")
                    activity.binding.mobileLayout.editText?.setText("")
                    activity.binding.emailLayout.editText?.setText("")

                    activity.binding.nameLayout.editText?.isEnabled = true
                    activity.binding.mobileLayout.editText?.isEnabled = true
                    activity.binding.emailLayout.editText?.isEnabled = true
                } else {
                    activity.prefillUserDetails()
                }
            }

            3 -> {
                activity as LostArticleRegisterActivity
                if (checkedId == R.id.no) {
                    activity.binding.nameLayout.editText?.setText("")
                    activity.binding.mobileLayout.editText?.setText("")
                    activity.binding.emailLayout.editText?.setText("")

                    activity.binding.nameLayout.editText?.isEnabled = true
                    activity.binding.mobileLayout.editText?.isEnabled = true
                    activity.binding.emailLayout.editText?.isEnabled = true
                } else {
                    activity.prefillUserDetails()
                }
            }

            else -> {
                activity as ProcessionRequestActivity
                if (checkedId == R.id.no) {
                    activity.binding.inputLayout13.editText?.setText("")
                    activity.binding.inputLayout12.editText?.setText("")
                    activity.binding.inputLayout4.editText?.setText("")

                    activity.binding.inputLayout13.editText?.isEnabled = true
                    activity.binding.inputLayout12.editText?.isEnabled = true
                    activity.binding.inputLayout4.editText?.isEnabled = true
                } else {
                    activity.fillUserDetails()
                }
            }
        }
    }
}
