/*
 * Reacts to a checkbox on the character certificate form, and mode selects the behavior. Mode 0
 * records isAddressSame as Y or N: checking it hides linearLayout and unchecking shows it again.
 * Any other mode clears the error on checkBox2 once the box is checked.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.CompoundButton
import uttarpradesh.citizen.app.databinding.ActivityServiceCharacterCertificateBinding

class CharacterCertificateCheckListener(
    val activity: CharacterCertificateActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(mode){
            0->{
                if (isChecked) {
                    activity.viewModel.isAddressSame = "Y"
                    (activity.binding as ActivityServiceCharacterCertificateBinding).linearLayout.visibility = View.GONE
                } else {
                    activity.viewModel.isAddressSame = "N"
                    (activity.binding as ActivityServiceCharacterCertificateBinding).linearLayout.visibility = View.VISIBLE
                }
            }
            else->{
                // Unchecking leaves any existing error in place.
                if (isChecked){
                    (activity.binding as ActivityServiceCharacterCertificateBinding).checkBox2.error = null
                }
            }
        }
    }

}
