/*
 * Handles clicks for the event-performance dates and the image. The start-date click stores the
 * picker it opens in activity.datePicker, and the end-date click needs that stored picker to set
 * its lower bound, so the start date must be picked first. Any other type opens
 * SelectCropImageActivity for a gallery image.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.content.Intent
import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.utility.setMinDateFromPicker
import uttarpradesh.citizen.app.utility.showMinDatePicker
import uttarpradesh.citizen.app.utility.Utils

class EventPerformanceClickListener(
    private val activity: EventPerformanceActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                Utils.hideKeyboard(view)
                activity.datePicker = showMinDatePicker(activity.binding.inputLayout6, activity,activity.binding.inputLayout18)
            }

            1 -> {
                Utils.hideKeyboard(view)
                // A null datePicker means the start-date click has not run yet, so the error goes
                // on the start-date layout.
                if (activity.datePicker == null){
                    Utils.showError(activity.binding.inputLayout6,activity.getString(R.string.old_de_please_select_from_date))
                }else{
                    setMinDateFromPicker(activity.binding.inputLayout18,activity,activity.datePicker!!)
                }
            }
            else -> {
                val intent = Intent(activity, SelectCropImageActivity::class.java)
                intent.putExtra("file_size_in_mb", 201L)
                intent.putExtra("file_SOURCE", "Gallery")
                intent.putExtra("view_set_image", 0)
                // The result comes back to the activity's onActivityResult with request code 1000.
                activity.startActivityForResult(intent, 1000)
            }
        }
    }
}
