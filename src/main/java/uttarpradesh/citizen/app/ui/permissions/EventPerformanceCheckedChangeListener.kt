/*
 * Responds to three radio groups on the event-performance form, chosen by type: whether the user's
 * own details are used, which area unit is recorded, and whether linearLayout is shown. Each
 * branch tests a single button id, so any other checked id takes the else path.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R

class EventPerformanceCheckedChangeListener(
    private val activity: EventPerformanceActivity,
    private val type: Int
) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkId: Int) {
        when (type) {
            0 -> {
                // Choosing b_no empties and unlocks inputLayout8, inputLayout7 and inputLayout3
                // for manual entry. Any other choice refills them through prefillUserDetails.
                if (checkId == R.id.b_no){
                    activity.binding.inputLayout8.editText?.setText("")
                    activity.binding.inputLayout7.editText?.setText("")
                    activity.binding.inputLayout3.editText?.setText("")
                    activity.binding.inputLayout8.editText?.isEnabled = true
                    activity.binding.inputLayout7.editText?.isEnabled = true
                    activity.binding.inputLayout3.editText?.isEnabled = true
                }else{
                    activity.prefillUserDetails()
                }
            }
            1 -> {
                if (checkId == R.id.d_single){
                    // strRangeDimension gets one of two fixed strings: the first for d_single, the
                    // second for any other checked id.
                    activity.viewModel.strRangeDimension = "\u0935\u0930\u094d\u0917 \u092e\u0940\u091f\u0930"
                }
                else{
                    activity.viewModel.strRangeDimension = "\u0935\u0930\u094d\u0917 \u092b\u0941\u091f"
                }
            }
            else -> {
                if (checkId == R.id.i_yes){
                    activity.viewModel.isYes = "Y"
                    activity.binding.linearLayout.visibility = View.VISIBLE
                }else{
                    activity.viewModel.isYes = "N"
                    activity.binding.linearLayout.visibility = View.GONE
                }
            }
        }
    }
}
