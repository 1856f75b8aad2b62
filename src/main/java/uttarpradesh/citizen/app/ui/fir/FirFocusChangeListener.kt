package uttarpradesh.citizen.app.ui.fir

import android.view.View
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity

/**
 * caseId 0 and 1 need a ViewFirActivity, and other values a SeniorCitizenComplaintActivity. Each
 * bare cast throws on a mismatch.
 */
class FirFocusChangeListener(
    val activity: BaseActivity<*>,
    val caseId : Int
) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(caseId){
            //View Fir
            0 -> {
                activity as ViewFirActivity
                if(hasFocus) {
                    // Dropping focus lets the next focus fire this again.
                    view.clearFocus()
                    activity.binding!!.h.performClick()
                }
            }
            //View Fir
            1 -> {
                activity as ViewFirActivity
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding!!.j.performClick()
                }
            }
            //Complaint Senior-citizen
            else -> {
                activity as SeniorCitizenComplaintActivity
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding!!.incidentDateLayout.performClick()
                    // Set after clearFocus, whose own focus-lost callback to this listener nulls
                    // the hint.
                    activity.binding!!.incidentDateLayout.editText?.hint = "dd/mm/yyyy"
                } else {
                    activity.binding!!.incidentDateLayout.editText?.hint = null
                }
            }
        }
    }
}
