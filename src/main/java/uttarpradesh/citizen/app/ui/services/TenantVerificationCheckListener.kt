/*
 * Handles the tenant verification form's checkboxes, chosen by type. Type 0 stores "Y" in
 * viewModel.isAddressSame and hides contentLayout when checked, or stores "N" and shows it when
 * unchecked. Any other type clears the error on secondCheckBox once it is checked; unchecking
 * leaves any error as it is.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.CompoundButton

class TenantVerificationCheckListener(private val activity: TenantVerificationActivity,
                                      private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                if(isChecked) {
                    activity.viewModel.isAddressSame = "Y"
                    activity.binding.contentLayout.visibility = View.GONE
                }else{
                    activity.viewModel.isAddressSame = "N"
                    activity.binding.contentLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                if (isChecked){
                    activity.binding.secondCheckBox.error = null
                }
            }
        }
    }

}
