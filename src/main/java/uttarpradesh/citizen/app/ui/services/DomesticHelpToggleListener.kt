/*
 * Reacts to the domestic help screen's check boxes. A caseIndex of 0 clears checkBox2's error once
 * it is ticked. Any other index stores the same-address answer as "Y" or "N" and hides
 * linearLayout while it is "Y".
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.CompoundButton

class DomesticHelpToggleListener(private val activity: DomesticHelpVerificationActivity,
private val caseIndex: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (caseIndex) {
            0 -> {
                if (isChecked) {
                    // Unticking leaves any error in place; only a tick clears it.
                    activity.binding.checkBox2.error = null
                }
            }
            else -> {
                if (isChecked) {
                    activity.servicesViewModel.isAddressSame = "Y"
                    activity.binding.linearLayout.visibility = View.GONE
                } else {
                    activity.servicesViewModel.isAddressSame = "N"
                    activity.binding.linearLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
