/*
 * Reacts to the employee screen's check boxes. A caseIndex of 0 clears cbEmpBookDeclaration's
 * error once it is ticked. Any other index stores the same-address answer as "Y" or "N" in
 * viewModel and hides contentLayout while it is "Y".
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.CompoundButton

class EmployeeToggleListener(private val activity: EmployeeVerificationActivity,
 private val caseIndex: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (caseIndex) {
            0 -> {
                if (isChecked) activity.binding.cbEmpBookDeclaration.error = null
            }
            else -> {
                // The stored flag and the layout's visibility change together, so contentLayout is
                // shown only while "N" is stored.
                if (isChecked) {
                    activity.viewModel.isAddressSame = "Y"
                    activity.binding.contentLayout.visibility = View.GONE
                } else {
                    activity.viewModel.isAddressSame = "N"
                    activity.binding.contentLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
