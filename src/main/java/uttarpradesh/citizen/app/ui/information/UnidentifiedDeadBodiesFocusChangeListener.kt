/*
 * When a date field gains focus, this drops the focus and clicks inputLayout12 (caseIndex 0) or
 * inputLayout25 (any other index), so focus takes the same picker path as a tap; losing focus does
 * nothing.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View

class UnidentifiedDeadBodiesFocusChangeListener(
    val activity: UnidentifiedDeadBodiesActivity,
    val caseIndex: Int
) : View.OnFocusChangeListener {

    val DEFAULT_POSITION = 0

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (caseIndex) {
            DEFAULT_POSITION -> {
                if (hasFocus){
                    v.clearFocus()
                    activity.binding.inputLayout12.performClick()
                }
            }
            else -> {
                if (hasFocus) {
                    v.clearFocus()
                    activity.binding.inputLayout25.performClick()
                }
            }
        }
    }
}
