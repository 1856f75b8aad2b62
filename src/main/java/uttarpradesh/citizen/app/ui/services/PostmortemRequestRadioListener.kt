/*
 * Reacts to radio group changes on the postmortem request form, with type choosing which group it
 * serves. For type 0, any choice except enterDetailsRadioButton fills the name and mobile fields
 * through fillPrefFields, while enterDetailsRadioButton empties them and makes them editable. For
 * any other type, the checked id sets permissionViewModel.isYes and shows or hides the details
 * views.
 */
package uttarpradesh.citizen.app.ui.services

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R

class PostmortemRequestRadioListener(private val activity: PostmortemRequestActivity,
                                     private val type: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
       when (type){
           0 -> {
               // An id of -1 from a cleared group also takes this branch and calls fillPrefFields.
               if (checkedId != R.id.enterDetailsRadioButton){
                   activity.fillPrefFields()
               }else{
                   // Both fields are emptied and enabled so the user types their own name and
                   // mobile number.
                   activity.binding.nameLayout.editText?.setText("")
                   activity.binding.mobileLayout.editText?.setText("")
                   activity.binding.nameLayout.editText?.isEnabled = true
                   activity.binding.mobileLayout.editText?.isEnabled = true
               }
           }
           else -> {
               if (checkedId == R.id.defaultRadioSecond) {
                   // Any id other than the yes button, including -1 from a cleared group, stores
                   // "N" and hides the details views.
                   activity.permissionViewModel.isYes = "Y"
                   activity.binding.detailsLayout.visibility = View.VISIBLE
                   activity.binding.detailsGroup.visibility = View.VISIBLE
               } else {
                   activity.permissionViewModel.isYes = "N"
                   activity.binding.detailsLayout.visibility = View.GONE
                   activity.binding.detailsGroup.visibility = View.GONE
               }
           }
       }
    }

}
