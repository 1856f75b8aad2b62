package uttarpradesh.citizen.app.ui.fir

import android.view.View

/**
 * caseId 0 turns focus into a click on tilFromDate, and any other value into a click on tilToDate. Clearing focus
 * lets it fire again.
 */
class ViewRoadAccidentFirFocusChangeListener(
    val activity: ViewRoadAccidentFirActivity,
    val caseId: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(caseId) {
            //View Fir
            0 -> {
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding!!.tilFromDate.performClick()
                }
            }
            else -> {
                if (hasFocus) {
                    view.clearFocus()
                    activity.binding!!.tilToDate.performClick()
                }
            }
        }
    }
}
