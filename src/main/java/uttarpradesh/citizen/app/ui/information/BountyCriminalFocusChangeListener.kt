/*
 * Turns focus on the from or to date field into a click, so reaching the field by focus fires the
 * same click handler as a tap; TYPE 0 drives the from field, any other value the to field, and
 * losing focus does nothing.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View

class BountyCriminalFocusChangeListener(private val activity: BountyCriminalMainActivity,
                                        private val TYPE: Int) : View.OnFocusChangeListener {

    companion object {
        private const val FROM_DATE = 0
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (TYPE) {
            FROM_DATE -> {
                if (hasFocus) {
                    activity.binding.tilFromDate.performClick()
                }
            }
            else -> {
                if (hasFocus) {
                    activity.binding.tilToDate.performClick()
                }
            }
        }
    }
}
