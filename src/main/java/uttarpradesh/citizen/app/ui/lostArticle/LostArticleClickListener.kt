/*
 * Handles clicks on the lost-article form and picks the action by the id fixed when the listener
 * is built, not by the clicked view. Each instance reads and changes the form through the
 * activity's binding and methods, so one listener is made per control with one of the companion
 * ids.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showMaxDatePicker
import uttarpradesh.citizen.app.utility.showTimePicker

class LostArticleClickListener(private val activity: LostArticleRegisterActivity, private val id: Int) :
        View.OnClickListener {
    override fun onClick(v: View) {

        when (id) {
            CHILD_CONTAINER -> {
                if (activity.collectLostItemDetails()) {
                    // This caps the list at 10 rows. With 9 rows a tenth is added, and with 10 a
                    // message is shown instead.
                    if (activity.binding.lostItemContainer.childCount < 10) {
                        activity.inflateChildItemView()

                    } else {
                        Utils.showMessage(activity.binding.lostItemContainer, activity.getString(R.string.maximimum_number_of_items))
                    }
                }
            }
            TIME_OF_LOSS -> {
                Utils.hideKeyboard(v)
                showTimePicker(activity.binding.timeFromLayout, activity)

            }
            TIME_TO -> {
                Utils.hideKeyboard(v)
                showTimePicker(activity.binding.timeToLayout, activity)
            }
            SUBMIT -> {
                activity.showPopup()
            }
            else -> {
                // Any id outside 0 to 3 lands here and opens the date picker, which is also handed
                // the from-time field.
                Utils.hideKeyboard(v)
                showMaxDatePicker(activity.binding.dateOfLossLayout, activity, activity.binding.timeFromLayout)
            }
        }
    }

    companion object {
        const val CHILD_CONTAINER = 0
        const val TIME_OF_LOSS = 1
        const val TIME_TO = 2
        const val SUBMIT = 3
    }

}
