/*
 * Turns focus on the two date inputs into a click: when a view gains focus, focus is cleared and
 * inputLayout12 (variant 0) or inputLayout25 (any other variant) is clicked.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding

class FocusClearListener(val activity: MissionPersonActivity, val variant: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (variant){
             0 -> {
                 if (hasFocus){
                     // Clearing focus first lets a later touch gain focus again and repeat the
                     // click; losing focus does nothing.
                     view.clearFocus()
                     (activity.binding as ActivityInfoDeadBodiesBinding).inputLayout12.performClick()
                 }
            }
            else -> {
                if (hasFocus){
                    view.clearFocus()
                    (activity.binding as ActivityInfoDeadBodiesBinding).inputLayout25.performClick()
                }
            }
        }
    }

}
