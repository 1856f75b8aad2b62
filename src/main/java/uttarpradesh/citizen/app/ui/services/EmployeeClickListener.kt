/*
 * Routes clicks on the employee verification screen. A caseIndex of 0 opens the activity's
 * instruction popup, and any other index starts SelectCropImageActivity for a result.
 */
package uttarpradesh.citizen.app.ui.services

import android.content.Intent
import android.view.View

import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity

class EmployeeClickListener(private val activity: EmployeeVerificationActivity,
 private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.showInstructionPopup()
            }
            else -> {
                val intent =
                Intent(
                    activity,
                    SelectCropImageActivity::class.java
                )
                // Extras are matched by exact key, so these names, including the case of
                // file_SOURCE, must match the keys SelectCropImageActivity reads.
                intent.putExtra(
                    "file_size_in_mb",
                    201L
                )
                intent.putExtra(
                    "file_SOURCE",
                    "Gallery"
                )
                intent.putExtra("view_set_image", 0)
                // The picked image returns to the activity's result callback under request code
                // 1000.
                activity.startActivityForResult(intent, 1000)
            }
        }
    }
}
